package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData

/** Loads the match poll once header data has arrived; the header data itself is not used. */
class HeaderDataFetcher(
    private val viewModel: MatchHeaderViewModel,
) {
    /**
     * The poll is looked up by the view model's matchId, not by anything in headerData.
     */
    suspend operator fun invoke(headerData: MatchHeaderData) = with(viewModel) {
        matchHeaderInteractor.loadPoll(matchId)
    }
}
