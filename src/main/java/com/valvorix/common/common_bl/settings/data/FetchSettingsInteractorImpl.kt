package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

internal class FetchSettingsInteractorImpl(
	private val settingsRepository: SettingsRepository,
) : CheckLogServerEnabledInteractor {

	/**
	 * Reads the stored flag directly, with no remote fetch.
	 */
	override suspend fun execute() = settingsRepository.getLogServerIsEnabledFlag()
}
