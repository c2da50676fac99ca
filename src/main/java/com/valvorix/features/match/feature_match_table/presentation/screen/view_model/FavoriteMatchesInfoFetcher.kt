package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

/**
 * An empty list still triggers the request; its contents never matter.
 */
internal class FavoriteMatchesInfoFetcher(
    private val viewModel: MatchTableViewModel,
) {

    // The emitted matches are not used; only the favorite matches info is requested.
    suspend operator fun invoke(matches: List<*>) = viewModel.getFavoriteMatchesInfoInteractor()
}
