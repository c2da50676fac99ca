/*
 * Reducer for a promo subscription that only clears isAdShowing and leaves shouldShowSpecialOffer
 * and the rest as they were.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.ScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

@Suppress("FunctionName")
internal object PromoSubscribeReducer {

    fun reducePromoSubscribed(reduce: SimpleContext<ScreenState>): ScreenState {
        return reduce.state.copy(isAdShowing = false)
    }
}
