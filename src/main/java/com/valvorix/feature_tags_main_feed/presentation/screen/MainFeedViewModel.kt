/*
 * Drives a tag's main tab as an Orbit container holding MainFeedState and emitting ReportEvent
 * side effects. The initial state already carries the category's links, and creation logs the
 * screen and starts a load. A load marks LOADING, fetches the tag, then shows its next match and
 * contents at once. It then runs one follow-up: person data for persons, or top scorers for
 * tournaments. Follow-up failures are ignored, so the main content stays. A failed tag fetch sets
 * ERROR, and retry repeats the load. Click handlers log analytics and then navigate, open another
 * tab through the event mediator, or submit a report.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.OpenEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.core.core_network.source.MatchNetworkSource
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.PlayerTagMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformation
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.Stat
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalytics
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A tag's main tab: its next match, a tournament's top scorers, a player's key statistic and information, and links to the other tabs. */
data class MainFeedState(
    val nextMatch: MatchUiModel? = null,
    val keyStatistic: Stat? = null,
    /** A tournament's top scorers of the season of its next match. */
    val topScorers: List<Pair<MatchPerson, Int>> = emptyList(),
    val information: TagInformation? = null,
    val links: List<TagsTab> = emptyList(),
    val contents: List<MatchContentModel> = emptyList(),
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
)

internal class MainFeedViewModel(
    private val tagId: String,
    private val category: TagCategory,
    private val networkSource: MainFeedNetworkSource,
    private val matchNetworkSource: MatchNetworkSource,
    private val personDataInteractor: GetPersonDataWithKeyStatisticInteractor,
    private val topPlayersInteractor: GetTournamentTopPlayersStatsInteractor,
    private val playerTagMapper: PlayerTagMapper,
    private val matchUiMapper: MatchUiMapper,
    private val analytics: MainFeedAnalytics,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<MainFeedState, ReportEvent> {

    /**
     * Categories absent from LINKS get an empty link list. The creation block runs once for the
     * container, not on each subscription.
     */
    override val container = container<MainFeedState, ReportEvent>(MainFeedState(links = LINKS[category].orEmpty())) {
        analytics.trackTagMainScreen(tagId, category)
        load()
    }

    /**
     * Earlier values stay in state. keyStatistic, information and topScorers change only when a
     * follow-up succeeds, so a retry whose follow-up fails keeps the previous ones.
     */
    fun retry() = load()

    private fun load() = intent {
        // The state moves to NONE before the follow-ups, so the match and contents appear while
        // the key statistic or ranking are still loading.
        reduce { state.copy(loadState = LoadUIStateType.LOADING) }
        // The tag result destructures into objectId, nextMatch and contents; a null nextMatch
        // stays null in state after mapping.
        resultHandler.execute { networkSource.loadTag(tagId) }
            .onSuccess { (objectId, nextMatch, contents) ->
                reduce { state.copy(nextMatch = nextMatch?.let(matchUiMapper::map), contents = contents, loadState = LoadUIStateType.NONE) }
                // A person without a key statistic (a coach) shows neither it nor the information block.
                if (category == TagCategory.FOOTBALL_PERSON && objectId != null) personDataInteractor.execute(objectId).onSuccess { data ->
                    reduce { state.copy(keyStatistic = data.stat, information = playerTagMapper.toTagInformation(data.playerModel.player)) }
                }
                // The tournament ranking is looked up by the next match's id, so a tournament with
                // no next match gets no ranking. Of 12 returned players, the first 5 are kept; of
                // 3, all 3.
                if (category == TagCategory.FOOTBALL_TOURNAMENT && nextMatch != null) topPlayersInteractor.execute(nextMatch.id).onSuccess { top ->
                    reduce { state.copy(topScorers = top.players.take(RANKING_SIZE)) }
                }
            }
            .onError { reduce { state.copy(loadState = LoadUIStateType.ERROR) } }
    }

    /**
     * Analytics is logged before the match opens on its MAIN tab.
     */
    fun onMatchClick(matchId: String) {
        analytics.onOpenMatchFromTeaser(matchId)
        appNavigator.openMatchTab(matchId, MatchTab.MAIN)
    }

    /**
     * Both routes use content.id; isNews alone picks the route.
     */
    fun onContentClick(content: MatchContentModel) = if (content.isNews) appNavigator.openNews(content.id) else appNavigator.openPost(content.id)

    fun onReportDialogShown(postId: String) = analytics.onShowReportDialog(postId)

    /** The server takes the report (or turns it down); a failure asks to try again. */
    fun onReportSubmit(postId: String, reason: String) = intent {
        // Nothing in state changes. With a false result, the fragment receives REJECTED and shows
        // report_refused.
        resultHandler.execute { matchNetworkSource.report(postId, reason) }
            .onSuccess { postSideEffect(ReportEvent.ShowReportSuccessful(if (it) ComplaintStatus.ACCEPTED else ComplaintStatus.REJECTED)) }
            .onError { postSideEffect(ReportEvent.ReportRetry) }
    }

    /**
     * Analytics uses player.id, while navigation uses tagId. A scorer without a tagId is only
     * logged.
     */
    fun onScorerClick(player: MatchPerson) {
        analytics.onOpenPlayerRankingStats(player.id)
        player.tagId?.let { appNavigator.openTagId(TagIdModel(it, TagIdModel.Type.ID)) }
    }

    fun onRankingShown() = analytics.onRankingStatsWidgetShown()

    /**
     * This takes the same path as tapping the STATISTICS link, after logging its own event.
     */
    fun onFullStatisticsClick() {
        analytics.onOpenStatsRankingStats()
        onLinkClick(TagsTab.STATISTICS)
    }

    /** The tag page listens for these and opens the tab, back returning here. */
    fun onLinkClick(tab: TagsTab) = eventMediator.send(OpenEvent(EVENTS.getValue(tab)))

    private companion object {
        // Caps topScorers: the podium uses the first three, and the full ranking all five.
        const val RANKING_SIZE = 5
        // onLinkClick uses getValue, so every tab reachable from links, career items or statistics
        // clicks needs an event name here.
        val EVENTS = mapOf(
            TagsTab.CALENDAR to "open_calendar", TagsTab.SQUAD to "open_squad", TagsTab.STATISTICS to "open_statistic",
            TagsTab.TABLE to "open_table", TagsTab.TRANSFERS to "open_transfers", TagsTab.CAREER to "open_career",
        )
        // The list order is the order of the link buttons on screen; a person tag links only to
        // STATISTICS and CAREER.
        val LINKS = mapOf(
            TagCategory.FOOTBALL_TEAM to listOf(TagsTab.CALENDAR, TagsTab.SQUAD, TagsTab.TABLE, TagsTab.TRANSFERS),
            TagCategory.FOOTBALL_TOURNAMENT to listOf(TagsTab.CALENDAR, TagsTab.STATISTICS, TagsTab.TABLE, TagsTab.TRANSFERS),
            TagCategory.FOOTBALL_PERSON to listOf(TagsTab.STATISTICS, TagsTab.CAREER),
        )
    }
}
