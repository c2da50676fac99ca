/*
 * Runs the onboarding data load inside an Orbit intent. It first stores the push settings in
 * state, then chains subscription loading, the view model's subscriptions and settings steps, and
 * the Facebook auth loader.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.core.core_settings.domain.models.PushSettings
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadDataIntent(
    private val intent: SimpleSyntax<OnboardingState, *>,
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke(pushSettings: PushSettings): OperationResult<ViewConfiguration?> {
        // Push settings are reduced before any loading starts, so state holds them even if a later
        // step fails.
        intent.reduce {
            viewModel.run { reducePushSettings(pushSettings = pushSettings) }
        }
        // Each flatMap runs only on the previous step's success, and recover with IgnoreError
        // turns a failure anywhere in the chain into a null configuration.
        return viewModel.run {
            getSubscriptionsUseCase
                .execute()
                .flatMap(subscriptionsStep())
                .flatMap(settingsStep())
                .flatMap(FacebookAuthLoader(viewModel, intent)::invoke)
                .recover(IgnoreError::ignoreError)
        }
    }
}
