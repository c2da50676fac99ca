/*
 * Reducer function object that puts a footer banner ad into TeamMatchesState by delegating to the
 * view model's stateReducer. It passes the state Orbit hands in together with the ad captured at
 * construction.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddFooterBannerAdReducer(
    private val viewModel: TagTeamMatchesViewModel,
    private val footerBannerAd: FooterBannerAd,
) : (SimpleContext<TeamMatchesState>) -> TeamMatchesState {

    /**
     * Returns whatever setFooterBannerAd produces, and that result replaces the previous state.
     */
    override fun invoke(thisReduce: SimpleContext<TeamMatchesState>): TeamMatchesState {
        return with(viewModel) {
            stateReducer.setFooterBannerAd(
                currentState = thisReduce.state,
                footerBannerAd = footerBannerAd,
            )
        }
    }
}
