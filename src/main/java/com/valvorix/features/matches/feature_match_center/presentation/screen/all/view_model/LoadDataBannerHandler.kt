/*
 * Feeds a loaded banner ad into the screen state by wrapping it in a BannerAdReducer and running
 * that through the intent's reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadDataBannerHandler(
    private val intent: SimpleSyntax<AllMatchesState, *>,
    private val viewModel: AllMatchesViewModel,
) {

    suspend operator fun invoke(bannerAd: BannerAd) {
        // The reducer reads the state as it is when reduce runs, not when the handler was built.
        intent.reduce(BannerAdReducer(viewModel, bannerAd))
    }
}
