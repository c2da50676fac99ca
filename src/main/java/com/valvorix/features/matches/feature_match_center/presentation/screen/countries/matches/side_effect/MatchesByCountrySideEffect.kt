/*
 * One-off country-screen events: scroll to the top after a load, and a match added to the
 * calendar.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect

sealed class MatchesByCountrySideEffect {
    object ScrollToTop : MatchesByCountrySideEffect()
    data class MatchAddedToCalendar(val matchId: String) : MatchesByCountrySideEffect()
}
