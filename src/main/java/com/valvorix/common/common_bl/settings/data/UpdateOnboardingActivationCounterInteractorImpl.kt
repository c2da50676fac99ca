/*
 * Copies the onboarding activation counter from remote settings into local settings storage.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

class UpdateOnboardingActivationCounterInteractorImpl(
	private val settingsRepository: SettingsRepository,
	private val remoteConfigSource: RemoteConfigSource,
) : UpdateOnboardingActivationCounterInteractor {

	override suspend fun execute(): OperationResult<Unit> {
		val onboardingActivationCounter = remoteConfigSource.fetchSettings().onboardingActivationCounter
		// The remote value is saved with no check and replaces any count stored before. The
		// repository's result is returned unchanged.
		return settingsRepository.setOnboardingActivationCounter(counter = onboardingActivationCounter)
	}
}
