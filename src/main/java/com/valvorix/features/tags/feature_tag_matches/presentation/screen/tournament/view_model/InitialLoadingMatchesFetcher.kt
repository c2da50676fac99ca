/*
 * Invokable step that fetches matches through the view model's matchesUseCase for the view model's
 * currentLink and returns the fetch result.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

internal class InitialLoadingMatchesFetcher(
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke(link: String) = with(viewModel) {
        matchesUseCase.fetch(currentLink)
    }

}
