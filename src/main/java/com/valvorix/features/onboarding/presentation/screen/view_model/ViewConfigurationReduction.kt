/*
 * Binds a ViewConfiguration to a function that Orbit's reduce can call. It takes the current state
 * from the context and returns what the view model's reducer builds from that state and the stored
 * configuration.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ViewConfigurationReduction(
internal val model: OnboardingViewModel,
internal val viewConfiguration: ViewConfiguration
) {
    internal fun reduceViewConfiguration(context: SimpleContext<OnboardingState>): OnboardingState {
        return model.reducer.reduceViewConfiguration(context.state, viewConfiguration)
    }
}
