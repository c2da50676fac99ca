/*
 * Fills a FrameLayout with a Compose promo banner, or hides and empties it, depending on
 * isVisible. Each visible call removes the existing children before it adds a new ComposeView, so
 * repeated calls leave exactly one banner. The close and subscribe callbacks are passed straight
 * through to the banner's buttons.
 */
package com.valvorix.common.common_main.presentation.control

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_ui.presentation.compose.common.CatfishPremiumPromoBannerView
import com.valvorix.common.common_ui.presentation.extensions.setViewVisible

class CatfishPromoViewControllerImpl() : CatfishPromoViewController {

    override fun showPromotion(
        container: FrameLayout,
        onCatfishPromoCloseClick: () -> Unit,
        onCatfishPromoSubscribeClick: () -> Unit,
        isVisible: Boolean,
    ) {
        // Hiding the container also drops the banner view.
        if (!isVisible) {
            container.setViewVisible(isVisible = false)
            container.removeAllViews()
            return
        }
        container.removeAllViews()
        container.setViewVisible(isVisible = true)
        val composeView = ComposeView(container.context)
        composeView.setContent {
            CatfishPremiumPromoBannerView(
                onPromoActionButtonClick = onCatfishPromoSubscribeClick,
                onPromoCloseButtonClick = onCatfishPromoCloseClick,
            )
        }
        container.addView(composeView)
    }
}
