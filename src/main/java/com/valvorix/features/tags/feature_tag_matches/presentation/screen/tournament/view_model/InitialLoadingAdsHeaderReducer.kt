/*
 * Reducer object that holds a header ad. When Orbit's reduce runs it, it delegates to the view
 * model's tournamentReducer and returns a new state with that ad set.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingAdsHeaderReducer(
    private val viewModel: TagTournamentMatchesViewModel,
    private val adsHeader: HeaderBannerAd,
) : (SimpleContext<TournamentState>) -> TournamentState {

    /**
     * Because this class implements the plain function type, Orbit accepts it where it expects a
     * lambda with a SimpleContext receiver. reduce.state is the state current at that moment.
     */
    override fun invoke(reduce: SimpleContext<TournamentState>): TournamentState =
        with(viewModel) { tournamentReducer.setHeaderAd(reduce.state, adsHeader) }
}
