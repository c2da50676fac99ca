/*
 * Loads squad data for the view model's match id from its repository, suspending until the
 * repository returns it.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchData

internal class MatchSquadDataFetcher(private val viewModel: MatchSquadViewModel) {

    suspend operator fun invoke(): MatchData {
        return viewModel.matchSquadRepository.getMatchSquad(viewModel.matchId)
    }
}
