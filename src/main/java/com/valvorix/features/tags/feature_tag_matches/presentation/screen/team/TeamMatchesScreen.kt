/*
 * Lays out the team calendar as one lazy list whose body follows loadState: a spinner while
 * loading, an error view with retry on failure, and otherwise filter chips, match rows and a
 * paging footer. The ad placeholders sit outside that switch, so they show in every load state
 * once the state holds them.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ChoiceChips
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.compose.TagMatchRow
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesState
import compose.TextStyles

/** Fixtures or results, all tournaments or one, the team's matches a page at a time, the footer banner last. */
@Composable
internal fun TeamMatchesScreen(
    state: TeamMatchesState,
    onFilterSelect: (finished: Boolean, tournamentId: String?) -> Unit,
    onLoadMoreClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    onFavoriteClick: (MatchUiModel) -> Unit,
    onRetryClick: () -> Unit,
) = LazyColumn(Modifier.fillMaxSize()) {
    state.headerBannerAd?.let { item { AdBannerPlaceholder(it.adUnitId) } }
    when (state.loadState) {
        LoadUIStateType.LOADING -> item { Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator() } }
        LoadUIStateType.ERROR -> item { ErrorView(onRetryClick) }
        LoadUIStateType.NONE -> {
            item {
                // Chip 1 means results and chip 0 upcoming; choosing one keeps the current
                // tournament.
                ChoiceChips(listOf(stringResource(R.string.tag_matches_upcoming), stringResource(R.string.tag_matches_results)), if (state.finished) 1 else 0) { index ->
                    onFilterSelect(index == 1, state.tournamentId)
                }
                // A leading null stands for all tournaments. With filters A and B the chips read
                // all, A, B, and a null tournamentId selects chip 0, because null equals null.
                val tournaments = listOf(null) + state.filters.tournaments
                ChoiceChips(tournaments.map { it?.title ?: stringResource(R.string.player_stats_all_tournaments) }, tournaments.indexOfFirst { it?.id == state.tournamentId }) { index ->
                    onFilterSelect(state.finished, tournaments[index]?.id)
                }
            }
            // The empty message is held back while a page is in flight, so the first fetch does
            // not flash it.
            if (state.matches.isEmpty() && !state.isLoadingMore) item { Text(stringResource(R.string.tag_matches_empty), style = TextStyles.body, modifier = Modifier.padding(16.dp)) }
            // Match ids serve as Compose keys, and Compose rejects duplicate keys, so each id must
            // appear once.
            items(state.matches, key = { it.id }) { match ->
                TagMatchRow(match, onMatchClick, onFavoriteClick)
                Divider()
            }
            when {
                // A page in flight shows a spinner instead of the button. The button appears only
                // while a next-page link exists, so nothing follows the last page.
                state.isLoadingMore -> item { Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { CircularProgressIndicator() } }
                state.link != null -> item { TextButton(onClick = onLoadMoreClick) { Text(stringResource(R.string.tag_matches_load_more)) } }
            }
        }
    }
    // The footer needs a non-null unit id as well as the ad, unlike the header.
    state.footerBannerAd?.adUnitId?.let { item { AdBannerPlaceholder(it) } }
}
