/*
 * Invokable step that asks the view model to load the after-footer ad. It changes no state itself
 * and returns whatever loadAfterFooterAd returns.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd

internal class InitialLoadingAfterFooterLoader(
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke(adsFooter: FooterBannerAd) = with(viewModel) {
        loadAfterFooterAd()
    }

}
