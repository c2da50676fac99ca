/*
 * Reports whether the Firebase test app is enabled by returning the flag already stored in the
 * settings repository.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class SettingsQueryInteractorImpl(
	private val settingsRepository: SettingsRepository,
) : CheckFirebaseTestAppEnabledInteractor {

	/**
	 * Reads the stored flag directly, with no remote fetch.
	 */
	override suspend fun execute(): OperationResult<Boolean> {
		// Success or failure from the repository is returned unchanged, with no mapping and no
		// fallback value.
		return settingsRepository.getFirebaseTestAppEnabled()
	}
}
