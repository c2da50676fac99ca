/*
 * Orbit reducer holding one header banner ad; invoked with the current context, it returns the
 * state the view model's reducer produces with that ad set.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSquadHeaderBannerReducer(
    private val viewModel: MatchSquadViewModel,
    private val headerBannerAd: HeaderBannerAd,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {

    /**
     * Because the class is the function type that Orbit's reduce expects, an instance can be
     * passed directly as the reducer argument.
     */
    override fun invoke(context: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = reduceHeaderBanner(context)

    fun reduceHeaderBanner(scope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        return viewModel.reducer.setHeaderBanner(scope.state, headerBannerAd)
    }
}
