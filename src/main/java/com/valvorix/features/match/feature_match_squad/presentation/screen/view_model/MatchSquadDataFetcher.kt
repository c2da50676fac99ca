package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_new.MatchData

/**
 * Loads the squad for viewModel.matchId. Whatever getMatchSquad throws propagates to the caller
 * unchanged.
 */
internal class MatchSquadDataFetcher(private val viewModel: MatchSquadViewModel) {

    // The header banner only marks the previous step as done; its value is not used here.
    suspend operator fun invoke(headerBannerAd: HeaderBannerAd): MatchData {
        return viewModel.matchSquadRepository.getMatchSquad(viewModel.matchId)
    }
}
