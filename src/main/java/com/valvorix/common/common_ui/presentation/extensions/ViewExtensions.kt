package com.valvorix.common.common_ui.presentation.extensions

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.setBackgroundColorRes(@ColorRes color: Int) = setBackgroundColor(ContextCompat.getColor(context, color))

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** A plain dialog, for the screen to fill. */
fun Context.createDialog(): Dialog = Dialog(this)
