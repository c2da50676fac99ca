package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.ScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

@Suppress("FunctionName")
internal object AdClosedReducer {

    /**
     * Drops the catfish ad and clears isAdShowing, whatever the previous flag.
     */
    fun reduceAdClosed(reduce: SimpleContext<ScreenState>): ScreenState {
        return reduce.state.copy(catfishAd = null, isAdShowing = false)
    }
}
