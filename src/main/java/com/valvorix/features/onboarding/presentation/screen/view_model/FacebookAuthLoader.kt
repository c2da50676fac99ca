/*
 * Loads the Facebook auth view configuration for the given subscriptions and stores it in
 * onboarding state. With null subscriptions it returns success with no configuration. Otherwise
 * facebookAuthAvailableUseCase produces the result, and a successful configuration is reduced into
 * state through ViewConfigurationIntent before the result goes back to the caller.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsInfo
import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.toSuccessResult
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class FacebookAuthLoader(
    private val viewModel: OnboardingViewModel,
    private val intent: SimpleSyntax<OnboardingState, *>,
) {
    suspend operator fun invoke(
        subscriptions: SubscriptionsInfo?,
    ): OperationResult<ViewConfiguration?> {
        return if (subscriptions == null) {
            // Nothing to load: succeed without a view configuration.
            (null as ViewConfiguration?).toSuccessResult()
        } else {
            // The caller's intent scope is reused here, so the configuration reduce runs within
            // the same Orbit intent that started the load.
            viewModel.facebookAuthAvailableUseCase
                .execute(subscriptions)
                .onSuccess { ViewConfigurationIntent(intent, viewModel)(it) }
        }
    }
}
