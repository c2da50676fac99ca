/*
 * Shows one country's matches in a Material Scaffold. The top bar forwards back, refresh,
 * notifications and profile taps. The body switches on the state's load type between a spinner, a
 * retry button and the list. MatchRow lays out one match with favourite, subscribe and calendar
 * buttons and is shared with the all-matches list. Every tap leaves as a callback, so navigation
 * and writes happen in the view models.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryScreenState

/** A country's matches: a bar with back, profile and notifications, then one row per match. */
@Composable
internal fun MatchCenterByCountryScreen(
    screenState: MatchesByCountryScreenState,
    listState: LazyListState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    onFavoriteClick: (MatchTeaserUiModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onCalendarClick: (MatchUiModel) -> Unit,
    snackbarHostState: SnackbarHostState,
    openProfile: () -> Unit,
    openProfileNotifications: () -> Unit,
    onBackClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    // The caller's SnackbarHostState is wrapped into the scaffold state, so snackbars it shows
    // appear in this scaffold's host.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(screenState.title) },
                navigationIcon = { TextButton(onClick = onBackClick) { Text("<") } },
                actions = {
                    TextButton(onClick = onRefreshClick) { Text(stringResource(R.string.match_center_refresh)) }
                    TextButton(onClick = openProfileNotifications) { Text(stringResource(R.string.match_center_notifications)) }
                    TextButton(onClick = openProfile) { Text(stringResource(R.string.match_center_profile)) }
                },
            )
        },
        snackbarHost = { SnackbarHost(it) },
        scaffoldState = androidx.compose.material.rememberScaffoldState(snackbarHostState = snackbarHostState),
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // The state starts as LOADING, so the spinner shows until the first result arrives.
            when (screenState.loadingState) {
                LoadUIStateType.LOADING -> CircularProgressIndicator()
                // The error message itself is the retry button.
                LoadUIStateType.ERROR -> TextButton(onClick = onRetryClick) { Text(stringResource(R.string.error_message)) }
                LoadUIStateType.NONE -> LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    // Keys are match ids, so ids must be unique within the list.
                    items(screenState.matches, key = { it.id }) { match ->
                        MatchRow(match, onTagClick, onMatchClick, onFavoriteClick, onSubscribeClick, onCalendarClick)
                        Divider()
                    }
                }
            }
        }
    }
}

/**
 * showTournament is true by default. The all-matches list turns it off because its rows already
 * sit under a tournament header.
 */
@Composable
internal fun MatchRow(
    match: MatchUiModel,
    onTagClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onFavoriteClick: (MatchTeaserUiModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onCalendarClick: (MatchUiModel) -> Unit,
    showTournament: Boolean = true,
) {
    // The buttons and the tournament name take their own taps, so only taps elsewhere on the row
    // open the match.
    Column(modifier = Modifier.fillMaxWidth().clickable { onMatchClick(match.id) }.padding(12.dp)) {
        // takeIf yields null when showTournament is false, so no name is drawn. A null
        // tournamentName draws nothing either, and a null tournamentId makes the name's tap do
        // nothing.
        match.tournamentName?.takeIf { showTournament }?.let { name ->
            Text(text = name, modifier = Modifier.clickable { match.tournamentId?.let(onTagClick) })
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = match.dateTime, modifier = Modifier.padding(end = 8.dp))
            // weight(1f) gives the title the leftover width, which pushes the score to the row's
            // end.
            Text(text = match.title, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Text(text = match.score)
        }
        Row {
            // Passes the row's current flag. Both view models store its negation, so a starred
            // match becomes unstarred.
            TextButton(onClick = { onFavoriteClick(MatchTeaserUiModel(match.id, match.isFavorite)) }) {
                Text(if (match.isFavorite) "★" else "☆")
            }
            // Disabled once subscribed, so this button only subscribes and never unsubscribes.
            TextButton(onClick = { onSubscribeClick(match.id) }, enabled = !match.isSubscribed) {
                Text(stringResource(if (match.isSubscribed) R.string.match_center_subscribed else R.string.match_center_subscribe))
            }
            TextButton(onClick = { onCalendarClick(match) }) { Text(stringResource(R.string.match_center_calendar)) }
        }
    }
}
