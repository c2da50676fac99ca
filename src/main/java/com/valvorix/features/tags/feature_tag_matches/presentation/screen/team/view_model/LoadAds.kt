/*
 * Suspending call that returns the result of loadLink, called with the view model as receiver.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd

internal class LoadAds(private val viewModel: TagTeamMatchesViewModel) {
    suspend operator fun invoke(footerBannerAd: FooterBannerAd) = with(viewModel) {
        loadLink()
    }
}
