/*
 * Turns the save-to-calendar callback into a menu-item click that first collapses the dropdown.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.runtime.MutableState

internal class MatchHeaderDropDownMenuSaveToCalendarClick(
    private val expanded: MutableState<Boolean>,
    private val onMatchSaveToCalendar: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Cleared before the callback runs, so the menu closes even if the callback fails.
        expanded.value = false
        onMatchSaveToCalendar()
    }
}
