/*
 * Drives a match statistics screen through an Orbit MVI container with MatchStatisticsState as its
 * state and no side effects. On creation it starts the header banner, footer banner and statistics
 * loads as separate intents. Every state change goes through screenStateReducer, which is given
 * the current state and returns the next one. The statistics load sets a loading state first, then
 * shows either the details or an error, and asks for the inline banner only after success. User
 * actions either reduce state for button and team selections or pass ids on to AppNavigator.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_statistics.domain.GetMatchStatisticsTabDataInteractor
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * matchId is fixed for the life of the view model, so each refresh or retry reloads this same
 * match.
 */
internal class MatchStatisticsViewModel(
    private val matchId: String,
    private val screenStateReducer: MatchStatisticsScreenState,
    private val appNavigator: AppNavigator,
    private val getMatchStatisticsTabDataInteractor: GetMatchStatisticsTabDataInteractor,
    private val getBannerAdInteractor: BannerAdInteractor,
    private val getHeaderBannerAdInteractor: HeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
) : ViewModel(), ContainerHost<MatchStatisticsState, Nothing> {

    /**
     * The three loads start as separate intents, so either banner can arrive before or after the
     * statistics and none of them waits on another.
     */
    override val container: Container<MatchStatisticsState, Nothing> = container(
        initialState = MatchStatisticsState(),
        onCreate = {
            loadHeaderBannerAd()
            loadFooterBanner()
            initialLoading()
        }
    )

    /**
     * Refresh and retry both run this method again, so every reload passes through the loading
     * state before the details or the error show.
     */
    private fun initialLoading() = intent {
        reduce { screenStateReducer.showLoading(state) }
        // The banner ad is requested only after the statistics load. The error state follows the
        // statistics alone: a banner ad that fails leaves the details shown.
        getMatchStatisticsTabDataInteractor.execute(matchId)
            .onSuccess { mathDetails ->
                reduce { screenStateReducer.showMatchDetails(state, mathDetails) }
            }
            .onError {
                // Because the chain is built with flatMap, an error here also skips the banner
                // request, and the error state never tries to fetch an inline banner.
                reduce { screenStateReducer.showLoadingError(state) }
            }
            .flatMap { getBannerAdInteractor.execute() }
            .onSuccess { bannerAd ->
                reduce { screenStateReducer.showBannerAd(state, bannerAd) }
            }
    }

    /**
     * Only success changes state, so a failed footer request leaves the footer empty with no error
     * shown, and nothing retries it.
     */
    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor.execute().onSuccess { footerBannerAd ->
            reduce { screenStateReducer.showFooterBanner(state, footerBannerAd) }
        }
    }

    /**
     * Like the footer, the header banner is requested once, on creation; refresh and retry do not
     * reload it.
     */
    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor.execute().onSuccess { headerBannerAd ->
            reduce {
                screenStateReducer.showHeaderBanner(
                    state = state,
                    headerBannerAd = headerBannerAd
                )
            }
        }
    }

    /**
     * Opens the team by its id as a plain tag and leaves the screen state unchanged.
     */
    fun onTeamClick(id: String) = intent {
        appNavigator.openTagId(
            TagIdModel(
                id = id,
                type = TagIdModel.Type.ID,
            )
        )
    }

    /**
     * Keeps the list position in state, so the list can return to the same place when it is shown
     * again.
     */
    fun saveScrollState(scrollState: ListScrollPosition) = intent {
        reduce { screenStateReducer.saveScrollState(state, scrollState) }
    }

    fun onMatchClick(id: String) = intent {
        appNavigator.openMatch(matchId = id)
    }

    /**
     * Same path as retry: the statistics and inline banner reload, and the header and footer stay
     * as they are.
     */
    fun onRefresh() = intent {
        initialLoading()
    }

    fun onRetryClick() = intent {
        initialLoading()
    }

    /**
     * The reducer switches the shown summary stats to the chosen type from data already in state,
     * with no new request.
     */
    fun onSummaryStatsButtonClick(type: MatchSummaryStatsButtonType) = intent {
        reduce { screenStateReducer.showSummaryStats(state, type) }
    }

    fun onAvgGameStatsButtonClick(type: MatchAvgGameStatsButtonType) = intent {
        reduce { screenStateReducer.showAvgGameStats(state, type) }
    }

    fun onBestPlayersStatsButtonClick(type: MatchBestPlayersStatsButtonType) = intent {
        reduce { screenStateReducer.showBestPlayersStats(state, type) }
    }

    /**
     * Opens the squad view for that team, passing two fixed string arguments along with the tag.
     */
    fun onBestPlayersTeamClick(id: String) = intent {
        appNavigator.openSquad(
            TagIdModel(
                id = id,
                type = TagIdModel.Type.ID
            ),
            "SQUAD",
            "best"
        )
    }

    fun onPlayerClick(id: String) = intent {
        appNavigator.openTagId(TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    /**
     * Unlike the other handlers, this one calls the navigator directly rather than through an
     * intent.
     */
    fun onPlayerStatsClick(playerId: String) {
        appNavigator.openTagWithTab(TagIdModel(id = playerId, type = TagIdModel.Type.ID), "STATISTICS")
    }

    /**
     * The selected team id is stored through the reducer, and the goals-per-quarter widget then
     * shows that team.
     */
    fun onGoalsPerQuarterTeamSelected(id: String) = intent {
        reduce { screenStateReducer.selectGoalsPerQuarterTeam(state, id) }
    }

    /**
     * The calendar opens for the team whose last matches show.
     */
    fun onLastFiveAllResultsClick() = intent {
        // The team id is read from state when the intent runs, so it follows the last team chosen
        // through onLastFiveMatchesTeamSelected, and the calendar opens on its results.
        appNavigator.openCalendar(
            TagIdModel(
                id = state.lastMatchesWidgetState().teamId,
                type = TagIdModel.Type.ID
            ),
            "CALENDAR",
            TabMatchesTimeMode.RESULTS
        )
    }

    /**
     * This changes which team the last-matches widget shows, and so also which team
     * onLastFiveAllResultsClick opens.
     */
    fun onLastFiveMatchesTeamSelected(id: String) = intent {
        reduce { screenStateReducer.selectLastFiveMatchesTeam(state, id) }
    }
}
