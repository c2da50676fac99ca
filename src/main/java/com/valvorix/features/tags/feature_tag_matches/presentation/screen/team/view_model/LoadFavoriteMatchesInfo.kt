/*
 * Suspending call that executes the view model's favoriteMatchesInfoUseCase with no arguments and
 * returns its result to the caller.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.match.MatchFilters

internal class LoadFavoriteMatchesInfo(private val viewModel: TagTeamMatchesViewModel) {
    suspend operator fun invoke(filters: MatchFilters) = with(viewModel) {
        favoriteMatchesInfoUseCase.execute()
    }
}
