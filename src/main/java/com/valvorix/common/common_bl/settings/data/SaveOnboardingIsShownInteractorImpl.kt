/*
 * Marks onboarding as shown, then refreshes the stored onboarding activation counter through the
 * counter interactor, always in that order.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMap

class SaveOnboardingIsShownInteractorImpl(
	private val settingsRepository: SettingsRepository,
	private val updateOnboardingActivationCounterInteractor: UpdateOnboardingActivationCounterInteractor,
) : SaveOnboardingIsShownInteractor {

	override suspend fun execute(): OperationResult<Unit> {
		return settingsRepository
			.setOnboardingShownFlag(shown = true)
			.flatMap { updateOnboardingActivationCounterInteractor.execute() }
	}
}
