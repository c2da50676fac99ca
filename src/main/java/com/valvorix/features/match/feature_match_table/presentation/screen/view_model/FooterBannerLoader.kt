/*
 * Puts a footer banner ad into the match table state by passing Orbit's reduce a
 * FooterBannerReduce built from the view model's state reducer and the banner.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FooterBannerLoader(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {

    suspend operator fun invoke(footerBanner: FooterBannerAd) {
        intent.reduce(FooterBannerReduce(viewModel.stateReducer, footerBanner))
    }
}
