/*
 * Helper for an Orbit reduce block: it takes the current state from the reduce scope and returns
 * what the view model's onboardingStateReducer produces for the stored showFacebookAuth flag.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FacebookAuthReducer(
    private val viewModel: OnboardingViewModel,
    private val showFacebookAuth: Boolean,
) {
    fun reduceFacebookAuth(reduceScope: SimpleContext<OnboardingState>): OnboardingState {
        return viewModel.onboardingStateReducer.reduceShowFacebookAuth(
            reduceScope.state,
            showFacebookAuth,
        )
    }
}
