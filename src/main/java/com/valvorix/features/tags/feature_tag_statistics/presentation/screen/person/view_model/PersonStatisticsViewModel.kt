/*
 * Runs the person statistics tab through an Orbit container. On creation it starts a full reload
 * and then listens for two mediator events, reload and select-season, each in its own long-running
 * intent. Reload resets the state and then fetches, in order, the hint flag, the header ad, the
 * seasons with their matches, and the footer ad. Filter picks and season events both go through
 * loadMatches, which queries each relevant tournament and merges the results into one stats
 * object. Helper reducers, collectors and error handlers receive this view model, and the tab's
 * state changes go through feedStateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer
import kotlinx.coroutines.flow.filterIsInstance
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * A player's statistics tab: the seasons the player has data for, the matches of the chosen season
 * and tournament (all its tournaments unless one is chosen) with the player's numbers, a match's
 * details in a bottom sheet, and a hint over the first match until it is dismissed.
 */
internal class PersonStatisticsViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    val feedStateReducer: PersonStatisticsStateReducer,
    private val eventMediator: EventMediator,
    private val getPlayerSeasonsForStatInteractor: GetPlayerSeasonsForStatInteractor,
    private val getPlayerSeasonMatchesStatsInteractor: GetPlayerSeasonMatchesStatsInteractor,
    private val getPlayerMatchStatsInfoInteractor: GetPlayerMatchStatsInfoInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val increasePlayerStatsHintShownCounterInteractor: IncreasePlayerStatsHintShownCounterInteractor,
    private val dismissPlayerStatsHintInteractor: DismissPlayerStatsHintInteractor,
    private val checkShouldShowPlayerStatsHintInteractor: CheckShouldShowPlayerStatsHintInteractor,
    private val getHeaderBannerAdInteractor: HeaderBannerAdInteractor,
) : ViewModel(), ContainerHost<PersonStatisticsScreenState, SideEffect.Message> {

    /**
     * reload starts first. Each collector then gets its own intent, because collect suspends until
     * the flow ends and would otherwise block whatever follows it.
     */
    override val container: Container<PersonStatisticsScreenState, SideEffect.Message> = container(
        initialState = PersonStatisticsScreenState(),
        onCreate = {
            reload()
            intent {
                // Anything other than a DomainEvent posted under this key is dropped.
                eventMediator.observe(EVENT_RELOAD).filterIsInstance<DomainEvent>()
                    .collect(ReloadEventCollector(this@PersonStatisticsViewModel))
            }
            intent {
                // This intent's syntax is passed along, so the collector can call selectSeason
                // with a scope that can reduce state.
                eventMediator.observe(EVENT_SELECT_SEASON).filterIsInstance<DomainEvent>()
                    .collect(SelectSeasonEventCollector(this@PersonStatisticsViewModel, this))
            }
        },
    )

    fun reload() = intent {
        // The state is put into refresh before any request is made.
        reduce { feedStateReducer.startRefresh(state) }
        // The hint check launches a separate intent, so it runs apart from this sequence.
        checkShouldShowHint()
        // A failed header ad is ignored, and only a success updates the state.
        getHeaderBannerAdInteractor.execute().onSuccess { headerBannerIntent(this@PersonStatisticsViewModel, it) }
        // Matches load only after the seasons are stored, because loadMatches reads them from the
        // state. On failure the error handler runs and no matches are requested.
        getPlayerSeasonsForStatInteractor.execute(tagObjectId)
            .onSuccess { seasons ->
                reduce { feedStateReducer.updateSeasons(state, seasons) }
                loadMatches()
            }
            .onFailure { ReloadDataErrorHandler(this, this@PersonStatisticsViewModel).handle(it) }
        // The footer ad is requested whether or not the seasons loaded.
        getFooterBannerAdInteractor.execute().onSuccess { footerBannerIntent(this@PersonStatisticsViewModel, it) }
    }

    fun checkShouldShowHint() = intent { showHintIntent(checkShouldShowPlayerStatsHintInteractor.execute()) }

    /** Selects [seasonId] with its first tournament, as a season chosen elsewhere asks. */
    suspend fun selectSeason(intent: SimpleSyntax<PersonStatisticsScreenState, SideEffect.Message>, seasonId: String) {
        // An unknown season, or a season with no tournaments, leaves the state unchanged and loads
        // nothing.
        val season = intent.state.seasonsData?.seasons?.find { it.id == seasonId } ?: return
        val tournament = season.tournaments.firstOrNull() ?: return
        intent.reduce(SetSeasonWithTournamentReducer(this, season, tournament))
        intent.loadMatches()
    }

    /**
     * Any selected object other than a PersonStatisticsFilterItem is ignored. The old matches are
     * cleared after the filter is applied, so rows for the previous filter don't stay on screen
     * while the new ones load.
     */
    fun onFilterItemSelect(selectedItem: Any?) = intent {
        val item = selectedItem as? PersonStatisticsFilterItem ?: return@intent
        reduce { feedStateReducer.selectFilter(state, item) }
        reduce { ClearMatchesStatsReducer(this@PersonStatisticsViewModel).reduce(state) }
        loadMatches()
    }

    fun onMatchClick(matchId: String, opponent: String) = intent {
        // The click is tracked before the fetch. A failure or a null info leaves the bottom sheet
        // unchanged.
        analyticsInteractor.trackMatchClick(matchId)
        getPlayerMatchStatsInfoInteractor.execute(tagObjectId, matchId).onSuccess { info ->
            if (info != null) reduce { feedStateReducer.updateMatchStatsInfo(state, info) }
        }
    }

    fun onBottomSheetMatchClick(matchId: String) = intent {
        // The bottom sheet is cleared before navigating, so it isn't shown again on return.
        reduce { feedStateReducer.resetBottomSheet(state) }
        appNavigator.openMatch(matchId)
    }

    fun onBottomSheetDismiss() = intent { reduce { feedStateReducer.resetBottomSheet(state) } }

    fun onSaveScrollState(position: ListScrollPosition) = intent { reduce(SaveScrollStateReducer(this@PersonStatisticsViewModel, position)) }

    /**
     * Retry repeats the whole reload, ads included.
     */
    fun onRetryClick() = reload()

    fun onHintShown() = intent {
        // The count is persisted first, then the state is updated by the helper.
        increasePlayerStatsHintShownCounterInteractor.execute()
        increaseHintShownCounterIntent(this@PersonStatisticsViewModel)
    }

    fun onHintDismiss() = intent {
        dismissPlayerStatsHintInteractor.execute()
        dismissHintIntent(this@PersonStatisticsViewModel)
    }

    fun onResume() {
        // Only analytics are recorded here, outside any intent.
        analyticsInteractor.trackScreenShown(tagId)
    }

    /** The chosen tournament's matches, or those of every tournament of the season, newest first. */
    private suspend fun SimpleSyntax<PersonStatisticsScreenState, SideEffect.Message>.loadMatches() {
        // A selected season that isn't in the list ends the loading with nothing loaded.
        val season = state.seasonsData?.seasons?.find { it.id == state.selectedSeasonId }
        if (season == null) {
            reduce { feedStateReducer.completeLoading(state) }
            return
        }
        // Only the chosen tournament is kept. If its id is absent, as with the all-tournaments
        // item, every tournament of the season is used. For example, with A and B, a pick of B
        // gives [B], and the all item gives [A, B].
        val tournaments = season.tournaments.filter { it.id == state.selectedTournamentId }.ifEmpty { season.tournaments }
        // One request runs per tournament, one after another, and all of them run even if an
        // earlier one fails.
        val results = tournaments.map { getPlayerSeasonMatchesStatsInteractor.execute(tagObjectId, it.id) }
        // The first error is handled, and no partial stats are stored.
        results.filterIsInstance<OperationResult.Error>().firstOrNull()?.let {
            ReloadDataErrorHandler(this, this@PersonStatisticsViewModel).handle(it.throwable)
            return
        }
        // The cast expects every remaining result to be a Success.
        val loaded = results.map { (it as OperationResult.Success).data }
        // A tournament name is set only when exactly one tournament was loaded. The merged matches
        // are sorted by their date strings, newest first, in text order.
        matchesStatsIntent(
            this@PersonStatisticsViewModel,
            MatchesStatsData(
                seasonId = season.id,
                tournamentName = loaded.singleOrNull()?.tournamentName,
                matches = loaded.flatMap { it.matches }.sortedByDescending { it.date },
            ),
        )
    }

    private companion object {
        /**
         * These keys must match the ones the events are posted under elsewhere.
         */
        const val EVENT_RELOAD = "reload_person_statistics"
        const val EVENT_SELECT_SEASON = "select_person_statistics_season"
    }
}
