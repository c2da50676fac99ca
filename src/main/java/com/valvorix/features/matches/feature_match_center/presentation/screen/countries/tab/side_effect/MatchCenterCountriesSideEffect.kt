/*
 * One-off signals the countries tab posts to its view, each a stateless object asking for a
 * scroll.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.side_effect

sealed class MatchCenterCountriesSideEffect {
    object ScrollToFirstPosition : MatchCenterCountriesSideEffect()
    object ScrollIfResumed : MatchCenterCountriesSideEffect()
}
