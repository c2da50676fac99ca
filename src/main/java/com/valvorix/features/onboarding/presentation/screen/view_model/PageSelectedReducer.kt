/*
 * Helper for an Orbit reduce block that passes the current onboarding state and the selected page
 * index to the view model's onboardingStateReducer and returns the state it builds.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PageSelectedReducer(
    private val viewModel: OnboardingViewModel,
    private val index: Int,
) {
    fun reducePageSelected(reduceScope: SimpleContext<OnboardingState>): OnboardingState {
        return viewModel.onboardingStateReducer.reducePageSelected(
            reduceScope.state,
            index,
        )
    }
}
