/*
 * Puts a loaded header banner ad into the screen state by running an Orbit reduce with a reducer
 * that wraps the ad.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchSquadHeaderBannerHandler(
    private val intent: SimpleSyntax<MatchSquadScreenState, *>,
    private val viewModel: MatchSquadViewModel,
) {

    /**
     * Suspends inside the intent until Orbit has applied the reduce.
     */
    suspend fun invoke(headerBannerAd: HeaderBannerAd) {
        intent.reduce(reducer = MatchSquadHeaderBannerReducer(viewModel, headerBannerAd))
    }
}
