package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd

/**
 * Its input type means the header banner is requested only once a footer banner value exists.
 */
internal class MatchSquadHeaderBannerFetcher(private val viewModel: MatchSquadViewModel) {

    // The footer banner only marks the previous step as done; its value is not used here.
    suspend operator fun invoke(footerBannerAd: FooterBannerAd): OperationResult<HeaderBannerAd> {
        return viewModel.headerBannerAdInteractor.execute()
    }
}
