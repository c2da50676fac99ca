package com.valvorix.features.tags.feature_tags_main.presentation.view_control

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Fades [View] in as the app bar collapses: hidden when expanded, opaque when fully collapsed. */
class AppBarScrollViewController {
    private var listener: AppBarLayout.OnOffsetChangedListener? = null

    fun bind(appBarLayout: AppBarLayout, scrolledView: View) {
        listener?.let(appBarLayout::removeOnOffsetChangedListener)
        listener = AppBarLayout.OnOffsetChangedListener { bar, verticalOffset ->
            scrolledView.alpha = if (bar.totalScrollRange == 0) 0f else abs(verticalOffset).toFloat() / bar.totalScrollRange
        }.also(appBarLayout::addOnOffsetChangedListener)
    }
}
