/*
 * Loads live matches from the network into LiveMatchesState and marks favourites and subscriptions
 * through MatchUiMapper over the local store. It also posts scroll signals to the screen. Creating
 * the container starts the bottom-tab listener and the first load. retry and refresh repeat that
 * load, and the favourite, subscribe and resume paths write the local store and then re-mark the
 * list already held.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_models.domain.event.AnalyticsParamsEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** The matches being played now, with the user's favourites and push subscriptions marked. */
internal class LiveMatchesViewModel(
    private val appNavigator: AppNavigator,
    private val networkSource: MatchCenterNetworkSource,
    private val localSource: MatchesLocalStore,
    private val eventMediator: EventMediator,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<LiveMatchesState, LiveMatchesSideEffect> {

    /**
     * The mapper reads the same local store the toggle methods write, which is why re-marking
     * after a write shows the change.
     */
    private val mapper = MatchUiMapper(localSource)

    /**
     * Runs once when the container is created: the tab listener is set up first, then the first
     * load starts.
     */
    override val container = container<LiveMatchesState, LiveMatchesSideEffect>(LiveMatchesState()) {
        subscribeOnBottomTabReselected()
        load()
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // Only an AnalyticsParamsEvent for the MATCHES bottom tab produces a signal; any other
        // event on this channel is ignored.
        eventMediator.observe("bottom_tab_reselected").collect { event ->
            if ((event as? AnalyticsParamsEvent)?.bottomTab == BottomTabs.MATCHES) postSideEffect(LiveMatchesSideEffect.BottomTabReselected)
        }
    }

    private fun load() = intent {
        // Setting LOADING first makes the screen show the spinner during every reload, including
        // retry and refresh.
        reduce { state.copy(loadingState = LoadUIStateType.LOADING) }
        // On success a fresh LiveMatchesState replaces the old one wholesale, so the list is
        // exactly the latest response and loading ends as NONE. On error the held matches stay,
        // but the flag becomes ERROR, which the screen shows instead of them.
        resultHandler.execute { networkSource.loadLiveMatches() }
            .onSuccess { matches ->
                reduce { LiveMatchesState(matches.map(mapper::map), LoadUIStateType.NONE) }
                // The scroll to top follows the new list, so the view starts at the first match
                // after each load.
                postSideEffect(LiveMatchesSideEffect.ScrollToTop)
            }
            .onError { reduce { state.copy(loadingState = LoadUIStateType.ERROR) } }
    }

    fun retry() = load()

    fun refresh() = load()

    /** Favourites and subscriptions may have changed on another screen meanwhile. */
    fun onResumed() = intent { reduce { state.copy(matches = state.matches.map(mapper::marked)) } }

    fun onMatchClick(matchId: String) = appNavigator.openMatchTab(matchId, MatchTab.MAIN)

    fun onTagClick(tagId: String) = appNavigator.openTagScreen(TagIdModel(tagId, TagIdModel.Type.ID), null, null)

    fun toggleFavorite(match: MatchTeaserUiModel) = intent {
        // The stored value is the negation of what the model shows: a match shown as favourite is
        // stored as not favourite. Then every row is re-marked from the store.
        localSource.setFavorite(match.matchId, !match.isFavorite)
        reduce { state.copy(matches = state.matches.map(mapper::marked)) }
    }

    fun subscribe(matchId: String) = intent {
        localSource.subscribe(matchId)
        reduce { state.copy(matches = state.matches.map(mapper::marked)) }
    }

    /**
     * Only an analytics event named match_saved_to_calendar, carrying the match id, is sent
     * through the mediator.
     */
    fun addToCalendar(event: DeviceCalendarEvent) = eventMediator.send(AnalyticsParamsEvent("match_saved_to_calendar", params = event.matchId))
}
