/*
 * Wraps a PushSettings value as a function shaped for Orbit's reduce. Given the context's current
 * state, it returns what the view model's reducer builds from that state and the stored settings.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.core.core_settings.domain.models.PushSettings
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PushSettingsReduction(
internal val model: OnboardingViewModel,
internal val pushSettings: PushSettings
) {
    internal fun reducePushSettings(context: SimpleContext<OnboardingState>): OnboardingState {
        return model.reducer.reducePushSettings(context.state, pushSettings)
    }
}
