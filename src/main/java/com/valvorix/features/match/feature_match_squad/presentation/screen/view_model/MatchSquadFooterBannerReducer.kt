/*
 * Orbit reducer holding one footer banner ad; when Orbit invokes it with the current context, it
 * returns the view model reducer's state with that ad set.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSquadFooterBannerReducer(
    private val viewModel: MatchSquadViewModel,
    private val footerBannerAd: FooterBannerAd,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {

    override fun invoke(context: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = reduceFooterBanner(context)

    /**
     * Works from scope.state at invoke time rather than from a state captured earlier.
     */
    fun reduceFooterBanner(scope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        return viewModel.reducer.setFooterBanner(scope.state, footerBannerAd)
    }
}
