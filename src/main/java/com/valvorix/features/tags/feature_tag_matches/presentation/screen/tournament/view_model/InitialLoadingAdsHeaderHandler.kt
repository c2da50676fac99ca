/*
 * Wraps an Orbit intent so that a header banner ad can be written into the tournament state.
 * Invoking it hands Orbit's reduce a reducer that carries the ad, and that reducer is applied to
 * the current state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingAdsHeaderHandler(
    private val intent: SimpleSyntax<TournamentState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) {

    /**
     * Suspends until Orbit has applied the header reducer.
     */
    suspend operator fun invoke(adsHeader: HeaderBannerAd) {
        intent.reduce(InitialLoadingAdsHeaderReducer(viewModel, adsHeader))
    }

}
