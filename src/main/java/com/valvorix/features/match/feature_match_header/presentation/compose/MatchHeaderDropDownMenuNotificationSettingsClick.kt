/*
 * Wraps the notification-settings callback as a no-argument click that collapses the dropdown and
 * then runs the callback.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.runtime.MutableState

internal class MatchHeaderDropDownMenuNotificationSettingsClick(
    private val expanded: MutableState<Boolean>,
    private val onNotificationSettingsClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Cleared first, so the menu closes even when the callback throws.
        expanded.value = false
        onNotificationSettingsClick()
    }
}
