/*
 * Reducer for closing the promo that clears isAdShowing and sets shouldShowSpecialOffer, keeping
 * all other fields.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.ScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

@Suppress("FunctionName")
internal object PromoCloseReducer {

    fun reducePromoClosed(reduce: SimpleContext<ScreenState>): ScreenState {
        return reduce.state.copy(isAdShowing = false, shouldShowSpecialOffer = true)
    }
}
