package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterData

/**
 * The result of load() is returned as is; nothing is reduced into state here.
 */
internal class BannerAdFetcher(
    private val viewModel: AllMatchesViewModel,
) {

    // The match data is not needed here; it only triggers the banner request
    suspend operator fun invoke(data: MatchCenterData) =
        viewModel.bannerAdInteractor().load()
}
