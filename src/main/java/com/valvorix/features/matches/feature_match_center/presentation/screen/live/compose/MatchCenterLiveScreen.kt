/*
 * Draws the live tab from a LiveMatchesState and picks a spinner, a retry button, an empty-list
 * text or the list. Every user action goes out through the callbacks. The list scroll position and
 * the snackbar messages live in states that the caller owns and passes in.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.compose.MatchRow

/** The live matches: a refresh button, then one row per match, or a word that none is being played. */
@Composable
internal fun MatchCenterLiveScreen(
    state: LiveMatchesState,
    listState: LazyListState,
    snackbarState: SnackbarHostState,
    onTagClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onFavoriteClick: (MatchTeaserUiModel) -> Unit,
    onCalendarClick: (MatchUiModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
) {
    // The snackbar host is wired to the caller's SnackbarHostState, so messages shown through it
    // appear in this scaffold.
    Scaffold(
        topBar = { TextButton(onClick = onRefresh) { Text(stringResource(R.string.match_center_refresh)) } },
        snackbarHost = { SnackbarHost(it) },
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarState),
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // Branch order matters: LOADING wins even when matches are held, so a refresh hides
            // the old rows behind the spinner. ERROR wins over an empty list, and the empty-list
            // text is reached only in any other load state.
            when {
                state.loadingState == LoadUIStateType.LOADING -> CircularProgressIndicator()
                state.loadingState == LoadUIStateType.ERROR -> TextButton(onClick = onRetryClick) { Text(stringResource(R.string.error_message)) }
                state.matches.isEmpty() -> Text(stringResource(R.string.match_center_no_live))
                else -> LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    // Rows are keyed by match id, so ids must be unique within the list, because
                    // Compose rejects duplicate keys; a re-marked list keeps each row's identity
                    // and scroll place.
                    items(state.matches, key = { it.id }) { match ->
                        MatchRow(match, onTagClick, onMatchClick, onFavoriteClick, onSubscribeClick, onCalendarClick)
                        // The divider follows every row, including the last.
                        Divider()
                    }
                }
            }
        }
    }
}
