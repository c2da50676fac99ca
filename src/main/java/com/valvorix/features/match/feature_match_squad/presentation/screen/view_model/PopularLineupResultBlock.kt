/*
 * Receives the combined lineup result as a pair and unpacks it, taking the first element as home
 * and the second as away. It then applies both lineups to the screen state through an Orbit reduce
 * call built around a PopularLineupReduceAction.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PopularLineupResultBlock(
    private val intent: SimpleSyntax<MatchSquadScreenState, *>,
    private val model: MatchSquadViewModel,
) {
    suspend operator fun invoke(pair: Pair<TeamPopularLineup, TeamPopularLineup>): Unit {
        val (homePopularLineup: TeamPopularLineup, awayPopularLineup: TeamPopularLineup) = pair
        intent.reduce(
            PopularLineupReduceAction(
                model,
                homePopularLineup,
                awayPopularLineup
            )
        )
    }

}
