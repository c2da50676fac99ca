/*
 * Stores a loaded header banner ad in the match screen state by delegating to the view model's
 * state reducer inside an Orbit reduce.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchViewModel.loadHeaderBannerAd(
    ad: HeaderBannerAd,
    intent: SimpleSyntax<MatchScreenState, MatchScreenSideEffect>,
) {
    // The lambda reads state at the moment reduce runs, so the ad is merged into the latest state
    // rather than a copy taken earlier.
    intent.reduce { stateReducer().withHeaderBannerAd(state, ad) }
}
