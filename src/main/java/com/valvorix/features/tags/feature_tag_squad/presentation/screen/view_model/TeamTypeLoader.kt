/*
 * Loads the team type for the view model's teamId through its teamRepository and returns the
 * result.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd

internal class TeamTypeLoader(
    private val viewModel: SquadViewModel,
) {
    suspend operator fun invoke(ad: FooterBannerAd) = with(viewModel) {
        teamRepository.loadTeamType(teamId)
    }
}
