package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

internal class SettingsQueryInteractorImpl(
	private val settingsRepository: SettingsRepository,
) : CheckFirebaseTestAppEnabledInteractor {

	/**
	 * Reads the stored flag directly, with no remote fetch and no OperationResult wrapper.
	 */
	override suspend fun execute(): Boolean {
		return settingsRepository.isFirebaseTestAppEnabled()
	}
}
