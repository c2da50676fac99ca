/*
 * Stores a loaded view configuration in onboarding state by running the view model's
 * reduceViewConfiguration inside the caller's Orbit intent.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ViewConfigurationIntent(
    private val intent: SimpleSyntax<OnboardingState, *>,
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke(viewConfiguration: ViewConfiguration) {
        intent.reduce {
            // viewModel.run puts the view model in scope, so its reduceViewConfiguration member
            // can be called from within the reduce lambda.
            viewModel.run { reduceViewConfiguration(viewConfiguration = viewConfiguration) }
        }
    }
}
