/*
 * Suspending wrapper that returns whatever the view model's favorite-matches interactor yields
 * when invoked.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

internal class LoadTournamentTeasersFavoriteMatches(
    private val viewModel: TableViewModel
) {
    suspend operator fun invoke() = viewModel.getFavoriteMatchesInfoInteractor.invoke()
}
