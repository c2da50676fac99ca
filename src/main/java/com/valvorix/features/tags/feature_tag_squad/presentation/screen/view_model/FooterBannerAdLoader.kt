/*
 * Loads a footer banner ad from the view model's footerBannerAdInteractor and returns it; the
 * input type is the HeaderBannerAd that HeaderAdLoader also receives.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd

internal class FooterBannerAdLoader(
    private val viewModel: SquadViewModel,
) {
    suspend operator fun invoke(ad: HeaderBannerAd): FooterBannerAd = with(viewModel) {
        footerBannerAdInteractor.load()
    }
}
