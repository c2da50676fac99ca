/*
 * Turns a subscription name into bold spannable text.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object SubscriptionTextFormatter {
    /** The subscription's name in bold. */
    fun format(context: Context, subscriptionName: String): CharSequence = SpannableString(subscriptionName).apply {
        // The bold covers the whole name; exclusive edges keep text added before or after it
        // plain.
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
