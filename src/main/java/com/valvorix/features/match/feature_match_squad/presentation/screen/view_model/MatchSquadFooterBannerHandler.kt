/*
 * Stores a loaded footer banner ad in the screen state by running an Orbit reduce with a reducer
 * built around that ad.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchSquadFooterBannerHandler(
    private val intent: SimpleSyntax<MatchSquadScreenState, *>,
    private val viewModel: MatchSquadViewModel,
) {

    /**
     * Each call builds a fresh reducer, so the ad applied is the one passed in.
     */
    suspend fun invoke(footerBannerAd: FooterBannerAd) {
        intent.reduce(reducer = MatchSquadFooterBannerReducer(viewModel, footerBannerAd))
    }
}
