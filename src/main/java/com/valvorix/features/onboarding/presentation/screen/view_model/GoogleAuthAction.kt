/*
 * Starts a Google login from an optional token, posting AuthError when there is no token to send.
 * Otherwise the auth interactor's login result is handed to the view model's handleAuthResult.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GoogleAuthAction(
internal val model: OnboardingViewModel,
internal val authToken: String?
) {
    internal suspend fun execute(intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>) {
        // A null or empty token posts AuthError; no login call is made for it.
        if (authToken.isNullOrEmpty()) {
            intent.postSideEffect(OnboardingSideEffect.AuthError)
        } else {
            // The isNullOrEmpty check smart-casts authToken, so it can be passed here as a
            // non-null String.
            model.handleAuthResult(model.authInteractor.loginWithGoogle(authToken))
        }
    }
}
