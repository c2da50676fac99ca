/*
 * Runs the all-matches tab on an Orbit container. Creating the container starts a listener for the
 * matches bottom tab being reselected and loads the selected day. A load records the day, flags
 * loading and fetches the day through ResultHandler. It then hands success and failure to handler
 * objects built with this view model and chains a banner fetch. selectedDate is the one field
 * shared across intents: loads write it, while refresh and the full calendar read it. Favourite
 * and subscribe taps write to MatchesLocalStore and then re-mark the shown rows from it.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_models.domain.event.AnalyticsParamsEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A day's matches by tournament with its calendar; no date to load means today. */
internal class AllMatchesViewModel(
    dateToLoad: Long?,
    private val networkSource: MatchCenterNetworkSource,
    private val localSource: MatchesLocalStore,
    private val bannerAdInteractor: BannerAdInteractor,
    private val adsLoader: AdTeaserSource,
    private val reducer: AllMatchesStateReducer,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<AllMatchesState, AllMatchesSideEffect> {

    /** The day asked for last, which a refresh or retry loads again whether or not it loaded. */
    private var selectedDate = dateToLoad ?: System.currentTimeMillis()

    override val container = container<AllMatchesState, AllMatchesSideEffect>(AllMatchesState()) {
        subscribeOnBottomTabReselected()
        loadData(selectedDate)
    }

    /**
     * These accessors let the handler objects, which receive this view model, reach its private
     * reducer and ad sources.
     */
    internal fun reducer() = reducer

    internal fun bannerAdInteractor() = bannerAdInteractor

    internal fun adsLoader() = adsLoader

    /** The calendar turns to the day shown once the day and its teaser are in. */
    internal suspend fun onLoadFinished() = subIntent { postSideEffect(AllMatchesSideEffect.ScrollToItem(state.calendarData.focusedIndex)) }

    private fun subscribeOnBottomTabReselected() = intent {
        // Only AnalyticsParamsEvent instances for the matches tab become TabReselected; the safe
        // cast drops every other event type.
        eventMediator.observe("bottom_tab_reselected").collect { event ->
            if ((event as? AnalyticsParamsEvent)?.bottomTab == BottomTabs.MATCHES) postSideEffect(AllMatchesSideEffect.TabReselected)
        }
    }

    // A banner that does not load leaves the day's matches as they are: only the day's own failure is an error.
    private fun loadData(date: Long) = intent {
        selectedDate = date
        LoadDataLoadingHandler(this, this@AllMatchesViewModel)(true)
        // Each handler receives the intent scope and this view model, so it can reduce state and
        // use the accessors above.
        resultHandler.execute { networkSource.loadMatchCenterDay(date) }
            .onSuccess(LoadDataMatchHandler(this, this@AllMatchesViewModel)::invoke)
            .onFailure(LoadDataErrorHandler(this, this@AllMatchesViewModel)::invoke)
            .flatMapSuccess(BannerAdFetcher(this@AllMatchesViewModel)::invoke)
            .onSuccess(LoadDataBannerHandler(this, this@AllMatchesViewModel)::invoke)
    }

    fun onScreenResumed() {
        // Re-marks the rows on each resume, so favourites or subscriptions changed while the
        // screen was away show up without a reload.
        intent { reduce { reducer.applyMarks(state) } }
    }

    fun onTagClick(tagId: String) = appNavigator.openTagScreen(TagIdModel(tagId, TagIdModel.Type.ID), null, null)

    fun onMatchClick(matchId: String) = appNavigator.openMatchTab(matchId, MatchTab.MAIN)

    fun onRefresh() {
        loadData(selectedDate)
    }

    /** Rows show their actions as buttons: there is no swipe hint to end. */
    fun onSwipeAnimationEnd() = Unit

    fun onFavoriteClick(match: MatchTeaserUiModel) {
        intent {
            // Toggles from the flag the row carried when tapped, so a starred row becomes
            // unstarred. applyMarks then re-reads every row.
            localSource.setFavorite(match.matchId, !match.isFavorite)
            reduce { reducer.applyMarks(state) }
        }
    }

    fun onSelectedCalendarItem(date: Long) {
        // The load and the scroll are separate intents, so the list jumps to the top without
        // waiting for the new day's data.
        loadData(date)
        intent { postSideEffect(AllMatchesSideEffect.ScrollToTop) }
    }

    fun onShowFullCalendarClick() {
        // Sends every match day, not just the five-day strip, together with the last day asked
        // for, which the dialog shows in bold.
        intent { postSideEffect(AllMatchesSideEffect.ShowCalendarDialog(state.calendarData.matchDays, selectedDate)) }
    }

    fun onCalendarCollapseStateChanged(progress: Float) {
        // Anything above zero counts as expanded: 0.3f keeps the calendar open, and only 0f
        // collapses it.
        intent { reduce { reducer.applyCollapseProgress(state, progress) } }
    }

    fun subscribeToMatch(matchId: String) {
        intent {
            localSource.subscribe(matchId)
            reduce { reducer.applyMarks(state) }
        }
    }

    /**
     * Only reports an analytics event carrying the match id; the state is left untouched.
     */
    fun onAddToCalendarRequested(event: DeviceCalendarEvent) = eventMediator.send(AnalyticsParamsEvent("match_saved_to_calendar", params = event.matchId))
}
