/*
 * Reducer that sets shouldShowSpecialOffer once a cooldown begins and copies every other state
 * field unchanged.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.ScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

@Suppress("FunctionName")
internal object CooldownStartedReducer {

    fun reduceCooldownStarted(reduce: SimpleContext<ScreenState>): ScreenState {
        return reduce.state.copy(shouldShowSpecialOffer = true)
    }
}
