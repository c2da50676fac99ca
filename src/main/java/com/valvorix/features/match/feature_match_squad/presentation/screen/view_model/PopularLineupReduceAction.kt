/*
 * Acts as an Orbit reducer function: from the current state context, it returns a new screen state
 * holding the home and away popular lineups captured at construction. The view model's
 * stateReducer computes that state. invoke only delegates to reducePopularLineup, so an instance
 * can be passed straight to reduce.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PopularLineupReduceAction(
    private val model: MatchSquadViewModel,
    private val homePopularLineup: TeamPopularLineup,
    private val awayPopularLineup: TeamPopularLineup,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {

    fun reducePopularLineup(reduce: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState =
        model.stateReducer.setPopularLineups(
            state = reduce.state,
            homePopularLineup = homePopularLineup,
            awayPopularLineup = awayPopularLineup,
        )

    override fun invoke(context: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        return reducePopularLineup(context)
    }

}
