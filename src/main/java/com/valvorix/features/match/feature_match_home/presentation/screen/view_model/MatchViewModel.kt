/*
 * Drives the match overview through an Orbit container. On creation it queries both banner ad
 * interactors, hands any success to the banner loaders, and then loads the overview for matchId.
 * Results are reduced into MatchScreenState through the state reducer. Taps that change what is
 * shown run as intents that reduce state, taps that leave the screen call the navigator directly,
 * and reporting or reacting call the network source. Load errors become an error state before any
 * data exists and a one-off network-error side effect after.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** Opens a tag page on one of its tabs. */
internal class TagRouter(private val appNavigator: AppNavigator) {
    /**
     * tab goes to the navigator unchanged as a plain string, such as "SQUAD" or "STATISTICS" from
     * the view model.
     */
    fun openTag(tagId: TagIdModel, tab: String) = appNavigator.openTagWithTab(tagId, tab)
}

/** A match's overview: its widgets from the data server, their controls, and where they lead. */
internal class MatchViewModel(
    private val matchId: String,
    private val stateReducer: MatchScreenStateReducer,
    private val tagRouter: TagRouter,
    private val appNavigator: AppNavigator,
    private val matchNetworkSource: MatchNetworkSource,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val footerBannerAdInteractor: FooterBannerAdInteractor,
    private val eventMediator: EventMediator,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<MatchScreenState, MatchScreenSideEffect> {

    /**
     * The block is the container's creation hook; both ad lookups finish before load, and load
     * starts its own intent.
     */
    override val container = container<MatchScreenState, MatchScreenSideEffect>(MatchScreenState()) {
        headerBannerAdInteractor.execute().onSuccess { loadHeaderBannerAd(it, this) }
        footerBannerAdInteractor.execute().onSuccess { loadFooterBanner(it, this) }
        load()
    }

    fun stateReducer() = stateReducer

    fun tagRouter() = tagRouter

    private fun load() = intent {
        // Loading is shown only while nothing has loaded yet, so a refresh over existing data
        // keeps the old widgets on screen.
        if (state.data == null) reduce { stateReducer.withLoading(state) }
        // resultHandler turns the network call into a result, and a success replaces the data
        // through withData.
        resultHandler.execute { matchNetworkSource.loadOverview(matchId) }
            .onSuccess { data -> reduce { stateReducer.withData(state, data) } }
            .onError {
                // For example, a failed first open leaves an error state to retry from, while a
                // failed refresh after data is shown posts ShowNetworkError and keeps the data.
                if (state.data == null) reduce { stateReducer.withError(state) } else postSideEffect(MatchScreenSideEffect.ShowNetworkError)
            }
    }

    fun onRetryClick() {
        // Takes the same path as a refresh, but sends no analytics event.
        load()
    }

    /** The header and the page's other parts refresh with the overview. */
    fun onRefresh() {
        // Sent before the reload starts, with matchId as the event's payload.
        eventMediator.send(AnalyticsEvent(REFRESH_EVENT, matchId))
        load()
    }

    fun onTagClick(tagId: String) = appNavigator.openTagId(TagIdModel(tagId, TagIdModel.Type.ID))

    fun onTeamClick(tagId: String) = appNavigator.openTagId(TagIdModel(tagId, TagIdModel.Type.ID))

    /**
     * Unlike onTeamClick, this opens the team's tag on its squad tab.
     */
    fun onBestPlayersTeamClick(tagId: String) = tagRouter.openTag(TagIdModel(tagId, TagIdModel.Type.ID), "SQUAD")

    /**
     * Opens the match with the given id on its main tab, whereas the three methods below stay on
     * this screen's matchId.
     */
    fun onMatchClick(id: String) = appNavigator.openMatchTab(id, MatchTab.MAIN)

    fun onPlayerClick(tagId: String) = appNavigator.openTagId(TagIdModel(tagId, TagIdModel.Type.ID))

    fun onShowMoreStatisticsClick() = appNavigator.openMatchTab(matchId, MatchTab.STATISTICS)

    fun onFullTableClick() = appNavigator.openMatchTab(matchId, MatchTab.TABLE)

    fun onShowAllBroadcastClick() = appNavigator.openMatchTab(matchId, MatchTab.BROADCAST)

    fun onMatchEventSelected(id: String) {
        // The selection logic sits in MatchEventSelectedReducer, which gets this view model and
        // the tapped id.
        intent { reduce(MatchEventSelectedReducer(this@MatchViewModel, id)::reduceMatchEventSelected) }
    }

    fun onInfoWidgetTeamSelected(id: String) {
        intent { reduce(InfoWidgetTeamSelectedReducer(this@MatchViewModel, id)::reduceInfoWidgetTeamSelected) }
    }

    fun onInformationWidgetItemClick(payload: Any) {
        intent { onInformationWidgetItemClick(payload, this) }
    }

    fun onSquadViewTypeClick(type: MatchSquadViewType) {
        // Squad controls only reduce state through the reducer; none of them calls the network.
        intent { reduce { stateReducer.withSquadViewType(state, type) } }
    }

    fun onSquadLineUpTeamClick(id: String) {
        intent { reduce { stateReducer.withSquadTeam(state, id) } }
    }

    fun onSquadLineUpGroupClick(group: MatchSquadGroupType) {
        intent { reduce { stateReducer.withSquadGroup(state, group) } }
    }

    fun onSquadPlayerClick(id: String) {
        intent { reduce { stateReducer.withPlayerStats(state, id) } }
    }

    fun onSquadCoachClick(tagId: String) = appNavigator.openTagId(TagIdModel(tagId, TagIdModel.Type.ID))

    fun onBottomDialogDismiss() {
        intent { reduce(BottomDialogDismissReducer(this@MatchViewModel)::reduceBottomDialogDismiss) }
    }

    fun onPostClick(id: String) = appNavigator.openPost(id)

    fun onPostCommentsClick(id: String) = appNavigator.openPostComments(id)

    fun onPostEditClick(id: String) = appNavigator.openPostDetails(id)

    /** Deleting and moderating need a signed-in moderator, whom the sign-in stand-in never signs in. */
    fun onPostDeleteClick(id: String) {
        intent { postSideEffect(MatchScreenSideEffect.ErrorMessage) }
    }

    fun onPostAdminMenuClick(action: AdminActionModel) {
        intent { postSideEffect(MatchScreenSideEffect.ErrorMessage) }
    }

    fun onPostReportClick(id: String, reason: String) {
        // A successful report changes no state; only a failure posts ShowNetworkError.
        intent { resultHandler.execute { matchNetworkSource.report(id, reason) }.onError { postSideEffect(MatchScreenSideEffect.ShowNetworkError) } }
    }

    fun onPostBlogClick(author: String) = appNavigator.openBlog(author)

    fun onNewsClick(id: String) = appNavigator.openNewsComments(id, null)

    fun onNewsCommentsClick(id: String) = appNavigator.openNewsDetails(id)

    fun onReactionClick(contentId: String) {
        intent {
            // Both outcomes go to helpers along with the intent scope, one with the success value
            // and one with the error.
            resultHandler.execute { matchNetworkSource.react(contentId) }
                .onSuccess { addReactionsToContent(it, this) }
                .onError { addReactionsToContentError(it, this) }
        }
    }

    /**
     * Opens the next match by its own id on its main tab.
     */
    fun onTeamNextMatchClick(id: String) = appNavigator.openMatchTab(id, MatchTab.MAIN)

    fun onTeamMoreContentClick(tagId: String) = appNavigator.openTagId(TagIdModel(tagId, TagIdModel.Type.ID))

    fun onSaveScrollState(position: ListScrollPosition) {
        // The list's scroll position is stored in screen state through the reducer.
        intent { reduce { stateReducer.withScrollState(state, position) } }
    }

    fun onBestPlayersStatsButtonClick(type: MatchBestPlayersStatsButtonType) {
        intent { reduce(BestPlayersStatsButtonReducer(this@MatchViewModel, type)::reduceBestPlayersStatsButton) }
    }

    /**
     * Takes the same tag-id path as onBestPlayersTeamClick, but lands on the statistics tab.
     */
    fun onBestPlayersStatClick(tagId: String) = tagRouter.openTag(TagIdModel(tagId, TagIdModel.Type.ID), "STATISTICS")

    companion object {
        /** The header's refresh event (MatchHeaderViewModel.REFRESH_EVENT). */
        const val REFRESH_EVENT = "match_refresh"
    }
}
