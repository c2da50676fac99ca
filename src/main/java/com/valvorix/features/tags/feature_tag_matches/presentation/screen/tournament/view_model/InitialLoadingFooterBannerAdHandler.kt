/*
 * Wraps an Orbit intent so that a footer banner ad can be stored. Invoking it passes Orbit's
 * reduce a reducer that holds the ad, and the ad is set on the current tournament state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingFooterBannerAdHandler(
    private val intent: SimpleSyntax<TournamentState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) {

    /**
     * Suspends until the footer reducer has been applied.
     */
    suspend operator fun invoke(adsFooter: FooterBannerAd) {
        intent.reduce(InitialLoadingFooterBannerAdReducer(viewModel, adsFooter))
    }

}
