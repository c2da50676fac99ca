/*
 * Builds the match center's "all matches" screen. A collapsing header holds a horizontal date
 * calendar, and below it sits a body that shows loading, error, empty or match-list content, all
 * from one AllMatchesState. The public composable keeps no state of its own. It passes the state,
 * both list scroll states, the collapsing state and every callback down, so the caller owns the
 * data and handles all events. Date picks leave through onSelectedCalendarItem and header collapse
 * progress through onCalendarSaveCollapseState, while the body picks one view per recomposition.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingBehaviour
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingLayout
import com.valvorix.common.common_ui.presentation.compose.common.EmptyStateView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingState
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterScreenData
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.ScreenLoading

/**
 * Entry point for the screen. onSwipeItemAnimationEnd is the only parameter with a default, so
 * every other callback and state must be supplied by the caller.
 */
@Composable
fun MatchCenterAllScreen(
    state: AllMatchesState,
    scrollState: LazyListState,
    horizontalCalendarScrollState: LazyListState,
    collapsingState: CollapsingState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onMatchClick: (String) -> Unit,
    showSwipeItemAnimationState: State<Boolean>,
    onSwipeItemAnimationEnd: () -> Unit = {},
    onFavoriteClick: (MatchTeaserUiModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onAddToCalendarClick: (MatchUiModel) -> Unit,
    onSelectedCalendarItem: (selectedDate: Long) -> Unit,
    onShowFullCalendarClick: () -> Unit,
    onCalendarSaveCollapseState: (progress: Float) -> Unit,
    bottomNotificationState: SnackbarHostState
) {
    // The header's expanded flag comes from state.calendarData.isExpanded. Collapse progress is
    // passed back as a Float through onCalendarSaveCollapseState, so the caller can store it and
    // feed it in again through the state.
    CollapsingLayout(
        collapsingState = collapsingState,
        collapsingBehaviour = CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS,
        headerContent = {
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 8.dp)
                    .mainBackground(BackgroundMainType.ROUNDED),
                contentAlignment = Alignment.Center
            ) {
                // The calendar gets its own LazyListState, separate from the match list's
                // scrollState, so scrolling through dates and scrolling through matches keep
                // independent positions.
                HorizontalCalendarView(
                    calendarData = state.calendarData,
                    horizontalCalendarScrollState = horizontalCalendarScrollState,
                    onSelectedCalendarItem = onSelectedCalendarItem,
                    onShowFullCalendarClick =  onShowFullCalendarClick
                )

            }
        },
        body = {
            ScreenContainer(
                modifier = Modifier,
                state = state,
                scrollState = scrollState,
                onTagClick = onTagClick,
                onRetryClick = onRetryClick,
                onRefresh = onRefresh,
                onMatchClick = onMatchClick,
                showSwipeItemAnimationState = showSwipeItemAnimationState,
                onSwipeItemAnimationEnd = onSwipeItemAnimationEnd,
                onFavoriteClick = onFavoriteClick,
                onSubscribeClick = onSubscribeClick,
                onAddToCalendarClick = onAddToCalendarClick,
                bottomNotificationState = bottomNotificationState
            )
        },
        isCalendarExpanded = state.calendarData.isExpanded,
        onSaveCollapseState = onCalendarSaveCollapseState
    )
}

/**
 * Picks the body view from the state flags and forwards the list callbacks to the match list view.
 */
@Composable
private fun ScreenContainer(
    modifier: Modifier = Modifier,
    state: AllMatchesState,
    scrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onMatchClick: (String) -> Unit,
    showSwipeItemAnimationState: State<Boolean>,
    onSwipeItemAnimationEnd: () -> Unit = {},
    onFavoriteClick: (MatchTeaserUiModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onAddToCalendarClick: (MatchUiModel) -> Unit,
    bottomNotificationState: SnackbarHostState,
) {
    // Content-less box; the screen content below is emitted next to it, not inside it
    Box(modifier = modifier)
    // The first true branch wins, so the order decides precedence. If isLoading and isError are
    // both true, only the loading view shows. The empty view is reached only when neither flag is
    // set.
    when {
        state.isLoading -> ScreenLoading()
        state.isError -> ErrorView(onRetryClick = onRetryClick)
        // An empty item list with no loading or error shows the no-matches placeholder instead of
        // an empty list. This means onRefresh is not reachable from this view.
        state.matchCenterData.items.isEmpty() -> EmptyStateView(
            iconRes = drawable.ic_no_matches,
            textRes = string.match_center_no_matches
        )
        else -> {
            // Reading showSwipeItemAnimationState.value here makes this composable recompose
            // whenever that state changes, and the child receives a plain Boolean. The screen name
            // is a fixed label that the child uses for crash reporting.
            MatchCenterScreenData(
                matchCenterData = state.matchCenterData,
                scrollState = scrollState,
                onTagClick = onTagClick,
                onMatchClick = onMatchClick,
                onRefresh = onRefresh,
                showSwipeItemAnimationState = showSwipeItemAnimationState.value,
                onSwipeItemAnimationEnd = onSwipeItemAnimationEnd,
                onFavoriteClick = onFavoriteClick,
                onSubscribeClick = onSubscribeClick,
                onAddToCalendarClick = onAddToCalendarClick,
                bottomNotificationState = bottomNotificationState,
                crashlyticScreenName = "Match Center All"
            )
        }
    }
}
