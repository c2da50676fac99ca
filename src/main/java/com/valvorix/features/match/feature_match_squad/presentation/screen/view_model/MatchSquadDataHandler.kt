/*
 * Applies loaded match data to the screen state inside an Orbit intent, then hands the stored
 * launch scope to the view model to end initial loading.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchSquadDataHandler(
    private val intent: SimpleSyntax<MatchSquadScreenState, *>,
    private val viewModel: MatchSquadViewModel,
    private val launchScope: CoroutineScope,
) {

    suspend fun invoke(data: MatchData) {
        intent.reduce(reducer = MatchSquadDataReducer(viewModel, data))
        // Called only after reduce returns, so the new data is already in state.
        viewModel.finishInitialLoading(launchScope)
    }
}
