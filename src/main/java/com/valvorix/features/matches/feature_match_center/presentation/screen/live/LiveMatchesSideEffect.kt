/*
 * One-off signals from the live-matches view model to its screen.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live

sealed class LiveMatchesSideEffect {
    object BottomTabReselected : LiveMatchesSideEffect()
    object ScrollToTop : LiveMatchesSideEffect()
}
