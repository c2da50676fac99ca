/*
 * Reduce lambda that places a footer banner ad into the match table state through the reducer's
 * showFooterBanner, using the state Orbit supplies when the reduce runs.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FooterBannerReduce(
    private val reducer: MatchTableStateReducer,
    private val footerBannerAd: FooterBannerAd
) : (SimpleContext<MatchTableState>) -> MatchTableState {
    override fun invoke(reduce: SimpleContext<MatchTableState>): MatchTableState {
        // The ad is captured at construction, while the state is read fresh on each invoke.
        return reducer.showFooterBanner(
            currentState = reduce.state,
            footerBannerAd = footerBannerAd
        )
    }
}
