/*
 * Builds one loader for each team id and hands both to combineResults along with the stored scope.
 * A successful combined pair goes to PopularLineupResultBlock, which writes it into the screen
 * state.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.combineResults
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadTeamsPopularLineupIntentBlock(
    private val scope: CoroutineScope,
    private val model: MatchSquadViewModel,
    private val homeTeamId: String,
    private val awayTeamId: String,
) {
    suspend operator fun invoke(intent: SimpleSyntax<MatchSquadScreenState, *>) {
        val result = combineResults(
            scope = scope,
            block1 = LoadTeamsPopularLineupHomeLoader(
                model,
                homeTeamId
            )::invoke,
            block2 = LoadTeamsPopularLineupAwayLoader(
                model,
                awayTeamId
            )::invoke
        )
        // Only a success reaches the reducer. PopularLineupResultBlock reads the pair with home
        // first and away second.
        result.onSuccess(
            PopularLineupResultBlock(
                intent,
                model
            )::invoke
        )
    }
}
