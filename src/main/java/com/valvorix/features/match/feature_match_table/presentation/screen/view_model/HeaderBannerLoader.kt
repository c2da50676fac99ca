/*
 * Puts a header banner ad into the match table state: reduce replaces the container state with
 * what the view model's state reducer returns for the current state and the banner.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HeaderBannerLoader(
    private val intent: SimpleSyntax<MatchTableState, *>,
    private val viewModel: MatchTableViewModel,
) {

    suspend operator fun invoke(headerBannerAd: HeaderBannerAd) {
        intent.reduce {
            viewModel.stateReducer.applyHeaderBanner(this.state, headerBannerAd)
        }
    }
}
