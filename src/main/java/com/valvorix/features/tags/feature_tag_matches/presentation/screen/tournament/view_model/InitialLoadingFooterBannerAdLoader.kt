/*
 * Invokable step that triggers the view model's footerBannerAdInteractor to load the footer ad and
 * returns that call's result. It does not touch the state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd

internal class InitialLoadingFooterBannerAdLoader(
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke(adsHeader: HeaderBannerAd) = with(viewModel) {
        footerBannerAdInteractor.loadFooterAd()
    }

}
