/*
 * Puts a loaded banner ad into the match table state through the Orbit intent scope given at
 * construction, leaving the change itself to BannerAdReduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BannerAdIntent(
    private val intent: SimpleSyntax<MatchTableState, MatchTableSideEffect>,
    private val reducer: MatchTableStateReducer
) {
    suspend operator fun invoke(bannerAd: BannerAd) {
        // Only a state change happens here, and no side effect is posted.
        intent.reduce(BannerAdReduce(reducer, bannerAd))
    }
}
