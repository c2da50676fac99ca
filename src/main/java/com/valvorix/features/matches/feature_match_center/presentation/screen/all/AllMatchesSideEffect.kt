/*
 * One-off events the all-matches screen receives through the Orbit container rather than from
 * state: scrolls, the full calendar dialog and tab reselection.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

sealed class AllMatchesSideEffect {
    object ScrollToTopAnimated : AllMatchesSideEffect()
    object ScrollToTop : AllMatchesSideEffect()
    object SwipeAnimationStarted : AllMatchesSideEffect()
    data class ShowCalendarDialog(val events: List<Long>, val selectedDate: Long) : AllMatchesSideEffect()
    data class ScrollToItem(val index: Int) : AllMatchesSideEffect()
    object TabReselected : AllMatchesSideEffect()
}
