/*
 * Wraps a footer banner ad update as a suspending call that runs one Orbit reduce on the given
 * intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddFooterBannerAd(
    private val intent: SimpleSyntax<TeamMatchesState, *>,
    private val viewModel: TagTeamMatchesViewModel,
) {
    /**
     * Orbit applies AddFooterBannerAdReducer to the current TeamMatchesState and sets the state it
     * returns as the new state.
     */
    suspend operator fun invoke(footerBannerAd: FooterBannerAd) {
        intent.reduce(AddFooterBannerAdReducer(viewModel, footerBannerAd))
    }
}
