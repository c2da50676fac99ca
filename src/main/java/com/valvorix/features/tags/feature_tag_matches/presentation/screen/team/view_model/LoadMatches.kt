/*
 * Suspending call that returns matchFiltersUseCase's result for the view model's tagId.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

internal class LoadMatches(private val viewModel: TagTeamMatchesViewModel) {

    suspend operator fun invoke(value: String) = viewModel.matchFiltersUseCase.execute(viewModel.tagId)
}
