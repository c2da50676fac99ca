/*
 * Holds the all-matches list and a full-screen spinner. The list walks MatchCenterListData, whose
 * items hold one list of matches per tournament. For each tournament it emits a header item, that
 * tournament's rows and any ad slot, in LazyColumn order. Scroll and snackbar state come from the
 * caller.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.compose.common.SimpleTitleView
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.MatchCenterListData
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.compose.MatchRow

/**
 * A day's matches under their tournaments' names (a tap opens the tournament), the teaser after the
 * first tournament and the banner at the end; pulled down, it loads again. Rows show their actions
 * as buttons, so no swipe hint is played.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MatchCenterScreenData(
    matchCenterData: MatchCenterListData,
    scrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onRefresh: () -> Unit,
    showSwipeItemAnimationState: Boolean,
    onSwipeItemAnimationEnd: () -> Unit,
    onFavoriteClick: (MatchTeaserUiModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onAddToCalendarClick: (MatchUiModel) -> Unit,
    bottomNotificationState: SnackbarHostState,
    crashlyticScreenName: String,
) {
    // refreshing is always false, so the indicator only tracks the pull and springs back once
    // onRefresh is called.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(state = scrollState, modifier = Modifier.fillMaxSize()) {
            matchCenterData.items.forEachIndexed { index, matches ->
                item {
                    // first() needs a non-empty group, and groupBy never produces an empty one.
                    // The header takes its id and name from that first match.
                    val tournament = matches.first()
                    // A null tournamentId makes the header tap do nothing.
                    Box(Modifier.clickable { tournament.tournamentId?.let(onTagClick) }) {
                        SimpleTitleView(TextItem(tournament.tournamentId.orEmpty(), tournament.tournamentName.orEmpty()))
                    }
                }
                // Match ids must be unique across all tournaments, since LazyColumn rejects
                // duplicate keys.
                items(matches, key = { it.id }) { match ->
                    MatchRow(match, onTagClick, onMatchClick, onFavoriteClick, onSubscribeClick, onAddToCalendarClick, showTournament = false)
                    Divider()
                }
                // The teaser appears once, after the first tournament's rows, and only when one is
                // loaded. With no tournaments there is no teaser.
                if (index == 0) matchCenterData.teaserAd?.let { item { AdBannerPlaceholder(it.adUnitId) } }
            }
            // The banner comes last, after every tournament, and only once bannerAd is set.
            matchCenterData.bannerAd?.let { item { AdBannerPlaceholder(crashlyticScreenName) } }
        }
        // Drawn after the list, so the indicator and the snackbar overlay it.
        PullRefreshIndicator(refreshing = false, state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
        SnackbarHost(bottomNotificationState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Centres a spinner in all the space it is given.
 */
@Composable
internal fun ScreenLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
