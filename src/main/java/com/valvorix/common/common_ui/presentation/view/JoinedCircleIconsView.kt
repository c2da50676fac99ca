/*
 * Builds a row of two square ImageViews, each ICON_DP wide, when the view is created, and
 * setImages passes each URL with its matching drawable to loadImage. The second icon is added
 * after the first, so it draws on top, and its negative start margin pulls it back a third of the
 * width: 36 / 3 = 12 dp, so it starts at 24 dp and ends 24 dp past the first.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage

/** Two round icons side by side, the second overlapping the first: a team's logo and a player's picture. */
class JoinedCircleIconsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    data class Images(val firstImageUrl: String, val secondImageUrl: String, @DrawableRes val teamFirstLogo: Int, @DrawableRes val teamSecondLogo: Int)

    private val first = icon(0)
    private val second = icon(-context.dpToPx(ICON_DP / 3))

    private fun icon(start: Int) = ImageView(context).also { view ->
        addView(view, LayoutParams(context.dpToPx(ICON_DP), context.dpToPx(ICON_DP)).apply { marginStart = start })
    }

    fun setImages(images: Images) {
        first.loadImage(images.firstImageUrl, images.teamFirstLogo)
        second.loadImage(images.secondImageUrl, images.teamSecondLogo)
    }

    private companion object {
        const val ICON_DP = 36
    }
}
