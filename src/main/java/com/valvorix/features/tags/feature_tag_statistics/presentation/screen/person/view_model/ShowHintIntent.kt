/*
 * Sets whether the player statistics hint is shown, through one Orbit reduce that copies the
 * current state and changes only that flag.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Sets [PersonStatisticsScreenState.showPlayerStatsHint] ***/
internal suspend fun SimpleSyntax<PersonStatisticsScreenState, SideEffect.Message>.showHintIntent(showHint: Boolean) {
    reduce {
        state.copy(showPlayerStatsHint = showHint)
    }
}
