/*
 * Reducer that holds a footer banner ad. When Orbit runs it, it returns the tournament state with
 * the ad set through the view model's tournamentReducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingFooterBannerAdReducer(
    private val viewModel: TagTournamentMatchesViewModel,
    private val adsFooter: FooterBannerAd,
) : (SimpleContext<TournamentState>) -> TournamentState {

    /**
     * reduce.state is read here, inside reduce, so the new state builds on the latest state and
     * not on one taken when the reducer was created.
     */
    override fun invoke(reduce: SimpleContext<TournamentState>): TournamentState =
        with(viewModel) { tournamentReducer.setFooterAd(reduce.state, adsFooter) }
}
