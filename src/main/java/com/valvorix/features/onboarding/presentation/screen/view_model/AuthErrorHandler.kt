/*
 * Turns any authentication failure into an AuthError side effect, posted on the Orbit intent it
 * was built with. The Throwable passed in is not inspected, so every error looks the same to the
 * screen.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AuthErrorHandler(
internal val intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>
) {
    internal suspend fun execute(error: Throwable) {
        intent.postSideEffect(OnboardingSideEffect.AuthError)
    }
}
