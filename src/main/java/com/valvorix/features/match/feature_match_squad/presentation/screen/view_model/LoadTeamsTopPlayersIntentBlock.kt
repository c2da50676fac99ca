package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.TeamTopPlayers
import com.valvorix.common.common_utils.result_api.combineResults
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Both teams' top players load together, as the popular line-ups do; the state changes only when both have. */
internal class LoadTeamsTopPlayersIntentBlock(
    private val scope: CoroutineScope,
    private val model: MatchSquadViewModel,
    private val homeTeamId: String,
    private val awayTeamId: String,
) {
    suspend operator fun invoke(intent: SimpleSyntax<MatchSquadScreenState, *>) {
        combineResults(scope, LoadTeamsTopPlayersHomeLoader(model, homeTeamId)::invoke, LoadTeamsTopPlayersAwayLoader(model, awayTeamId)::invoke)
            .onSuccess(TopPlayersResultBlock(intent, model)::invoke)
    }
}

/** The pair is home first, then away, as the loaders are given. */
internal class TopPlayersResultBlock(
    private val intent: SimpleSyntax<MatchSquadScreenState, *>,
    private val model: MatchSquadViewModel,
) {
    suspend operator fun invoke(pair: Pair<TeamTopPlayers, TeamTopPlayers>) {
        intent.reduce(TopPlayersReduceAction(model, pair.first, pair.second))
    }
}
