/*
 * Puts a user id into the screen state and then reads push settings. execute first runs an Orbit
 * reduce through UserIdReduction, then returns the settings repository's push settings.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.core.core_settings.domain.models.PushSettings
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserIdLoader(
internal val intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>,
internal val model: OnboardingViewModel
) {
    internal suspend fun execute(userId: String): PushSettings {
        intent.reduce(
            UserIdReduction(
                model = model,
                userId = userId
            )::reduceWithUserId
        )
        // This read runs only after the reduce above, so the new user id is already in the state
        // when the settings are fetched.
        return model.settingsRepository.getPushSettings()
    }
}
