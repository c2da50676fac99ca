/*
 * Reduce lambda that hands the current match table state and a banner ad to the reducer's
 * showBannerAd, and BannerAdIntent passes it to intent.reduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BannerAdReduce(
    private val reducer: MatchTableStateReducer,
    private val bannerAd: BannerAd
) : (SimpleContext<MatchTableState>) -> MatchTableState {
    override fun invoke(reduce: SimpleContext<MatchTableState>): MatchTableState {
        // The returned state replaces the current one, and this class adds no logic of its own.
        return reducer.showBannerAd(currentState = reduce.state, bannerAd = bannerAd)
    }
}
