/*
 * Adapts the view model's reducer to Orbit's reduce callback, building a new state from the
 * context's current state and the user id held by this instance.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UserIdReduction(
internal val model: OnboardingViewModel,
internal val userId: String
) {
    internal fun reduceWithUserId(context: SimpleContext<OnboardingState>): OnboardingState {
        return model.reducer.reduceWithUserId(context.state, userId)
    }
}
