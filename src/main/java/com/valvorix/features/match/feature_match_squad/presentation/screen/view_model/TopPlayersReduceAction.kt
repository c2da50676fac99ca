/*
 * Acts as an Orbit reducer function that returns a new screen state holding the home and away top
 * players given at construction. The view model's stateReducer.setTopPlayers builds it from the
 * current state. invoke only forwards to reduceTopPlayers, so an instance can be passed to reduce
 * directly.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.TeamTopPlayers
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TopPlayersReduceAction(
    private val model: MatchSquadViewModel,
    private val homeTopPlayers: TeamTopPlayers,
    private val awayTopPlayers: TeamTopPlayers,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {

    fun reduceTopPlayers(reduce: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        return model.stateReducer.setTopPlayers(
            state = reduce.state,
            homeTopPlayers = homeTopPlayers,
            awayTopPlayers = awayTopPlayers,
        )
    }

    override fun invoke(context: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        return reduceTopPlayers(context)
    }

}
