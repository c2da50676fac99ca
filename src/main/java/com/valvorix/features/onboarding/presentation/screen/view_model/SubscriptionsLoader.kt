/*
 * Loads the subscription view configuration under the "onboarding" key from the view model's
 * subscriptions source. If skipped is anything other than false, it returns a result holding null
 * and makes no load.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsInfo
import com.valvorix.common.common_utils.result_api.resultOf

internal class SubscriptionsLoader(
internal val model: OnboardingViewModel
) {
    internal suspend fun execute(skipped: Boolean?): OperationResult<SubscriptionsInfo?> {
        // Only an explicit false loads the configuration; null is treated like true
        return if (skipped != false) {
            resultOf(null)
        } else {
            model.subscriptionsSource.loadViewConfiguration("onboarding")
        }
    }
}
