/*
 * Applies a loaded banner ad to the screen state by handing the current state and the ad to the
 * view model reducer's applyBannerAd.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Implements the plain function type, which Kotlin accepts where Orbit's reduce expects a receiver
 * lambda, so an instance can be passed straight to reduce.
 */
internal class BannerAdReducer(
    private val viewModel: AllMatchesViewModel,
    private val bannerAd: BannerAd,
) : (SimpleContext<AllMatchesState>) -> AllMatchesState {

    override fun invoke(scope: SimpleContext<AllMatchesState>): AllMatchesState = reduceBannerAd(scope)

    private fun reduceBannerAd(scope: SimpleContext<AllMatchesState>): AllMatchesState =
        viewModel.reducer().applyBannerAd(scope.state, bannerAd)
}
