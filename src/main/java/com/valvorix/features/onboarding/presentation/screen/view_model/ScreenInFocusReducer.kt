/*
 * Helper for an Orbit reduce block that returns the state produced by
 * onboardingStateReducer.reduceScreenInFocus from the reduce scope's current state.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ScreenInFocusReducer(
    private val viewModel: OnboardingViewModel,
) {
    fun reduceScreenInFocus(reduceScope: SimpleContext<OnboardingState>): OnboardingState {
        return viewModel.onboardingStateReducer.reduceScreenInFocus(reduceScope.state)
    }
}
