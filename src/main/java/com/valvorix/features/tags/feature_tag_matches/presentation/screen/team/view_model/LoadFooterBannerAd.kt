/*
 * Suspending call that executes the view model's footerAdUseCase with no arguments and returns its
 * result directly.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd

internal class LoadFooterBannerAd(private val viewModel: TagTeamMatchesViewModel) {

    suspend operator fun invoke(headerBannerAd: HeaderBannerAd) = viewModel.footerAdUseCase.execute()
}
