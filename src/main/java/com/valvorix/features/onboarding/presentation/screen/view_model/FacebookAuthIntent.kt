/*
 * Applies the show-Facebook-auth flag to onboarding state inside the caller's Orbit intent, with
 * FacebookAuthReducer building the new state, and then ends onboarding navigation when the updated
 * state has no pages.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FacebookAuthIntent(
    private val intent: SimpleSyntax<OnboardingState, *>,
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke(showFacebookAuth: Boolean) {
        intent.reduce {
            FacebookAuthReducer(viewModel, showFacebookAuth).reduceFacebookAuth(this)
        }
        // State is read after the reduce, so an empty page list here is the result of the flag
        // just applied.
        if (intent.state.pages.isEmpty()) {
            viewModel.onNavigationComplete()
        }
    }
}
