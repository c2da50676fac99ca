package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

internal class LoadSettingsInteractorImpl(
	private val settingsRepository: SettingsRepository,
) : CheckNetworkMonitorEnabledInteractor {

	/**
	 * Reads the stored flag directly, with no remote fetch and no OperationResult wrapper.
	 */
	override suspend fun execute(): Boolean {
		return settingsRepository.isNetworkMonitorEnabled()
	}
}
