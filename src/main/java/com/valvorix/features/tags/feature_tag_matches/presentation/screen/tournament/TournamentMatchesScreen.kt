/*
 * Lays out a tournament calendar as one lazy list: round chips above a body that switches on
 * loadState, with ad placeholders at both ends.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.ChoiceChips
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.compose.TagMatchRow
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentState

/** The header banner, the rounds to choose from, the chosen round's matches, the footer banner. */
@Composable
internal fun TournamentMatchesScreen(
    state: TournamentState,
    onRoundSelect: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onRetryClick: () -> Unit,
) = LazyColumn(Modifier.fillMaxSize()) {
    state.headerBannerAd?.let { item { AdBannerPlaceholder(it.adUnitId) } }
    // The chips sit outside the loadState switch, so they stay on screen while a chosen round
    // loads or fails. A tap sends the id of the round at the tapped index.
    if (state.rounds.isNotEmpty()) item {
        ChoiceChips(state.rounds.map { it.title }, state.rounds.indexOfFirst { it.id == state.selectedRound }) { onRoundSelect(state.rounds[it].id) }
    }
    when (state.loadState) {
        LoadUIStateType.LOADING -> item { Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator() } }
        LoadUIStateType.ERROR -> item { ErrorView(onRetryClick) }
        // Passing a null favourite callback leaves rows without a star. Match ids must be unique,
        // since Compose rejects duplicate keys.
        LoadUIStateType.NONE -> items(state.matches, key = { it.id }) { match ->
            TagMatchRow(match, onMatchClick, onFavoriteClick = null)
            Divider()
        }
    }
    // Unlike the header, the footer also needs a non-null unit id.
    state.footerBannerAd?.adUnitId?.let { item { AdBannerPlaceholder(it) } }
}
