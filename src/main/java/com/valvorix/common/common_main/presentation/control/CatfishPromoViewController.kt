package com.valvorix.common.common_main.presentation.control

import android.widget.FrameLayout

/** The premium promo banner in its container, shown or taken away. */
interface CatfishPromoViewController {
    fun showPromotion(container: FrameLayout, onCatfishPromoCloseClick: () -> Unit, onCatfishPromoSubscribeClick: () -> Unit, isVisible: Boolean)
}
