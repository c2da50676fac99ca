/*
 * Starts a Facebook login from an optional token. A null token posts AuthError. A non-empty token
 * is sent to the view model's auth interactor, and the result goes to handleAuthResult.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class FacebookAuthAction(
internal val model: OnboardingViewModel,
internal val authToken: String?
) {
    internal suspend fun execute(intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>) {
        if (authToken == null) {
            intent.postSideEffect(OnboardingSideEffect.AuthError)
        } else if (authToken.isNotEmpty()) {
            model.handleAuthResult(model.authInteractor.loginWithFacebook(authToken))
        }
    }
}
