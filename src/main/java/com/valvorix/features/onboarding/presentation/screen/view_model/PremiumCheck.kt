/*
 * Decides whether to ask about active premium. When skipped is true, execute returns a result
 * holding null. Otherwise it queries the view model's premium interactor with true.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.resultOf

internal class PremiumCheck(
internal val model: OnboardingViewModel
) {
    internal suspend fun execute(skipped: Boolean): OperationResult<Boolean?> {
        return if (skipped) {
            resultOf(null)
        } else {
            model.hasUserActivePremiumInteractor.hasActivePremium(true)
        }
    }
}
