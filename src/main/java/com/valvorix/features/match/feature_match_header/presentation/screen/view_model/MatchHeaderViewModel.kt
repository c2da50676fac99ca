/*
 * Drives a match page's header as an Orbit container host. When the container starts it runs load
 * and opens four listeners on the event mediator. Each listener turns events about this match into
 * state changes for as long as the view model lives. load reads the notification, calendar and
 * favourite flags from matchesLocalStore, then fetches the header and poll, chaining the steps
 * through OperationResult so that a failure skips the steps after it. User actions either navigate
 * through AppNavigator, write to matchesLocalStore and reduce the state, or post a Share side
 * effect.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.operationResultOf
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_header.domain.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.domain.SaveToCalendarInteractor
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderSideEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderStateReducer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * A match page's header: the match and its poll, and the user's favourite, calendar entry and
 * notifications for it, kept in step with the other screens through the event mediator.
 */
class MatchHeaderViewModel(
    val matchId: String,
    val reducer: MatchHeaderStateReducer,
    val eventMediator: EventMediator,
    val matchHeaderInteractor: MatchHeaderInteractor,
    val saveToCalendarInteractor: SaveToCalendarInteractor,
    private val matchesLocalStore: MatchesLocalStore,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<MatchHeaderState, MatchHeaderSideEffect> {

    /**
     * Starts from a default MatchHeaderState; the block runs once per container.
     */
    override val container = container<MatchHeaderState, MatchHeaderSideEffect>(MatchHeaderState()) {
        load()
        // Each listener is a separate intent, so the four collect alongside the load.
        listen("match_added_to_favorite") { FavoriteAddedCollector(it, this@MatchHeaderViewModel) }
        listen("match_removed_from_favorite") { FavoriteRemovedCollector(it, this@MatchHeaderViewModel) }
        listen("match_saved_to_calendar") { SavedToCalendarCollector(it, this@MatchHeaderViewModel) }
        listen(REFRESH_EVENT) { RefreshEventCollector(this@MatchHeaderViewModel) }
    }

    private fun load() = intent {
        reduce(LoadingReducer(this@MatchHeaderViewModel))
        // Notifications start on exactly when this match id is among the local subscriptions.
        reduce { reducer.withNotifications(state, matchId in matchesLocalStore.subscriptions()) }
        // A failure reading the calendar list or in CalendarSavedIntent skips withMatch and leaves
        // state.match as it was, null on a first load, so the menu's calendar item stays disabled.
        operationResultOf { matchId in matchesLocalStore.calendarMatches() }
            .flatMap(CalendarSavedIntent(this, this@MatchHeaderViewModel)::invoke)
            .onSuccess { match -> reduce { reducer.withMatch(state, match) } }
        // onError sits before HeaderDataFetcher, so it reports failures of the favourites lookup
        // and FavoriteStatusIntent only; a failed fetch sets no error state and skips PollIntent.
        operationResultOf { matchId in matchesLocalStore.favorites() }
            .flatMap(FavoriteStatusIntent(this, this@MatchHeaderViewModel)::invoke)
            .onSuccess(HeaderDataIntent(this, this@MatchHeaderViewModel)::invoke)
            .onError { reduce { reducer.withError(state) } }
            .flatMap(HeaderDataFetcher(this@MatchHeaderViewModel)::invoke)
            .onSuccess(PollIntent(this, this@MatchHeaderViewModel)::invoke)
    }

    /** Events of [name] about this match, from this screen or any other, for as long as the header lives (not pending work). */
    private fun listen(name: String, collector: (SimpleSyntax<MatchHeaderState, MatchHeaderSideEffect>) -> FlowCollector<DomainEvent>) = intent(registerIdling = false) {
        // An event passes when its data is this match's id or FavoriteMatchParams for it; collect
        // suspends for as long as the intent lives.
        eventMediator.observe(name).filterIsInstance<AnalyticsEvent>()
            .filter { it.data == matchId || (it.data as? FavoriteMatchParams)?.id == matchId }
            .collect(collector(this))
    }

    /**
     * Both rerun the whole load, flags included.
     */
    fun refresh() = load()

    fun onRetryClick() = load()

    /**
     * Nothing is shared until the header has loaded.
     */
    fun shareMatch() = intent {
        state.header?.let { postSideEffect(MatchHeaderSideEffect.Share(shareText(it))) }
    }

    /**
     * Home A and away B at 2 - 1, in tournament Cup and tour Final, give "A - B 2 - 1 · Cup,
     * Final"; before kick-off, with neither name, the text is just "A - B".
     */
    private fun shareText(header: MatchHeaderData) = with(header) {
        val score = if (homeScore == null) "" else " $homeScore - $awayScore"
        val where = listOfNotNull(tournamentName, tour).joinToString(", ")
        "${home.name} - ${away.name}$score" + if (where.isEmpty()) "" else " · $where"
    }

    /**
     * Teams, goal scorers and tournaments all open by tag with type ID.
     */
    fun onTeamClick(teamId: String) = appNavigator.openTagId(TagIdModel(teamId, TagIdModel.Type.ID))

    fun onMatchClick(matchId: String) = appNavigator.openMatchTab(matchId, MatchTab.MAIN)

    fun onGoalPlayerClick(playerId: String) = appNavigator.openTagId(TagIdModel(playerId, TagIdModel.Type.ID))

    fun onTournamentClick(tournamentId: String) = appNavigator.openTagId(TagIdModel(tournamentId, TagIdModel.Type.ID))

    /** A tour opens the tournament's calendar. */
    fun onTourClick(tournamentId: String, tour: String) = appNavigator.openTagWithTab(TagIdModel(tournamentId, TagIdModel.Type.ID), "CALENDAR")

    /**
     * Removing writes the store directly. Adding builds the params first and runs
     * AddToFavoritesIntent only if the store write succeeds.
     */
    fun onFavoriteClick() = intent {
        if (state.isFavorite) {
            matchesLocalStore.setFavorite(matchId, false)
            removeFromFavoritesEffect(this@MatchHeaderViewModel)
        } else {
            // The kick-off time is 0 when the header has not loaded yet.
            val params = FavoriteMatchParams(matchId, state.header?.startMillis ?: 0L)
            operationResultOf { matchesLocalStore.setFavorite(matchId, true) }
                .onSuccess(AddToFavoritesIntent(this, this@MatchHeaderViewModel, params)::invoke)
        }
    }

    fun onCalendarEventSaved(event: DeviceCalendarEvent) = intent { saveMatchToDeviceCalendar(this@MatchHeaderViewModel, event) }

    /**
     * The state changes only after the store call returns.
     */
    fun onNotificationsEnabled() = intent {
        matchesLocalStore.subscribe(matchId)
        reduce { reducer.withNotifications(state, true) }
    }

    fun onNotificationsDisabled() = intent {
        matchesLocalStore.unsubscribe(matchId)
        reduce { reducer.withNotifications(state, false) }
    }

    /** The app's notification settings are in the profile settings. */
    fun onNotificationSettingsClick() = appNavigator.openSettingsScreen(false, false, false, false)

    /** A vote that the server refuses, as for a finished match, leaves the poll as it was. */
    fun onPollOptionChosen(option: String) = intent {
        matchHeaderInteractor.votePoll(matchId, option).onSuccess(PollIntent(this, this@MatchHeaderViewModel)::invoke)
    }

    companion object {
        /** Sent when the match's data may have changed, such as when one of the page's tabs is refreshed. */
        const val REFRESH_EVENT = "match_refresh"
    }
}
