/*
 * Holds the match overview's error side effects and the reducer that turns each user action or
 * loaded result into a new MatchScreenState. Every reducer function takes the current state and
 * returns a copy. Most of them then pass that copy through render, which rebuilds renderItems from
 * data in a fixed order: header ad, events, info, table, broadcast, best players, squad, odds and
 * contents. render returns the state unchanged while data is null, so a selection made before data
 * arrives only shows at the first render with data. Functions whose field render never reads skip
 * the rebuild.
 */
package com.valvorix.features.match.feature_match_home.presentation.state

import com.valvorix.common.common_ui.presentation.mapper.match.MATCH_EVENT_SYMBOLS
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.common.common_models.domain.match_new.MatchOdds
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.MatchTeamsStats
import com.valvorix.common.common_models.domain.match_new.MatchLineupInfo
import com.valvorix.common.common_ui.presentation.mapper.match.BestPlayersStatsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsBottomSheetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchSquadWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersWidgetState
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_home.presentation.mapper.BroadcastWidgetMapper
import com.valvorix.features.match.feature_match_home.presentation.mapper.TableWidgetMapper
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchButtonUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchContentUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchEventsUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchInfoUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchOddsUIModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The three error signals the overview screen can receive; none of them carries data.
 */
internal sealed class MatchScreenSideEffect {
    object ErrorMessage : MatchScreenSideEffect()
    object ShowNetworkError : MatchScreenSideEffect()
    object ShowGenericError : MatchScreenSideEffect()
}

typealias RenderItems = com.valvorix.common.common_ui.presentation.ui_model.render.RenderItems

/** The tabs of the page the overview is on. */
typealias MatchScreenTab = MatchTab

/** A bookmaker's odds, shown as an ad. */
typealias BettingOdds = MatchOdds

/** Each function returns a copy with its change, and the overview's widgets built again from it. */
internal class MatchScreenStateReducer(
    private val resourceManager: ResourceManager,
    private val tableWidgetMapper: TableWidgetMapper,
    private val broadcastWidgetMapper: BroadcastWidgetMapper,
    private val bestPlayersMapper: BestPlayersStatsWidgetUIMapper,
    private val squadMapper: MatchSquadWidgetUIMapper,
    private val playerStatsMapper: MatchPlayerStatsBottomSheetUIMapper,
) {
    /**
     * Does not re-render, so the renderItems built from any earlier data stay in the state while
     * loading.
     */
    fun withLoading(state: MatchScreenState) = state.copy(loadingState = LoadUIStateType.LOADING)

    fun withError(state: MatchScreenState) = state.copy(loadingState = LoadUIStateType.ERROR)

    /**
     * ifEmpty keeps a team the user already picked across reloads, and only an empty id falls back
     * to the home team. For example, "" becomes home.tagId, while a previously chosen away tagId
     * stays. The info widget is keyed by tagId and the squad by id. Odds are replaced from every
     * new payload.
     */
    fun withData(state: MatchScreenState, data: MatchData) = render(
        state.copy(
            loadingState = LoadUIStateType.NONE,
            data = data,
            adsBettingOdds = data.odds,
            infoWidgetSelectedTeamId = state.infoWidgetSelectedTeamId.ifEmpty { data.home.tagId },
            squadSelectedTeamId = state.squadSelectedTeamId.ifEmpty { data.home.id },
        ),
    )

    /**
     * Without data, the state comes back untouched. Otherwise only content items whose id equals
     * vote.contentId get the new reactions and reacted flag. If none match, the list is unchanged
     * but still rebuilt.
     */
    fun withReactions(state: MatchScreenState, vote: VoteModel) = state.data?.let { data ->
        render(state.copy(data = data.copy(contents = data.contents.map { if (it.id == vote.contentId) it.copy(reactions = vote.reactions, reacted = vote.reacted) else it })))
    } ?: state

    fun withBestPlayersStatsButton(state: MatchScreenState, type: MatchBestPlayersStatsButtonType) = render(state.copy(bestPlayersStatsButtonSelected = type))

    /**
     * Resetting to an empty BottomSheetRenderItems closes the sheet. render never reads this
     * field, so no rebuild is needed.
     */
    fun withBottomDialogDismissed(state: MatchScreenState) = state.copy(bottomSheetRenderItems = BottomSheetRenderItems())

    /**
     * render compares this id only with the away tagId, so any other value shows the home team.
     */
    fun withInfoWidgetTeam(state: MatchScreenState, id: String) = render(state.copy(infoWidgetSelectedTeamId = id))

    /**
     * Tapping the selected event again clears it: "e1" then "e1" gives "e1", then "".
     */
    fun withMatchEvent(state: MatchScreenState, id: String) = render(state.copy(matchEventSelectedId = if (state.matchEventSelectedId == id) "" else id))

    /**
     * The footer banner is not part of renderItems, so no rebuild is needed. A null ad unit id
     * becomes an empty string.
     */
    fun withFooterBannerAd(state: MatchScreenState, ad: FooterBannerAd) = state.copy(adsFooterBannerUIModel = AdBannerUiModel(footerBannerAd = ad.adUnitId.orEmpty()))

    /**
     * Re-renders because render puts the header banner first in the list.
     */
    fun withHeaderBannerAd(state: MatchScreenState, ad: HeaderBannerAd) = render(state.copy(adsHeaderBannerUIModel = AdHeaderBannerUiModel(headerBannerAd = ad.adUnitId)))

    fun withSquadViewType(state: MatchScreenState, type: MatchSquadViewType) = render(state.copy(squadSelectedViewType = type))

    /** A group tapped again closes. */
    fun withSquadGroup(state: MatchScreenState, group: MatchSquadGroupType) =
        render(state.copy(squadExpandedGroupType = if (state.squadExpandedGroupType == group) MatchSquadGroupType.NONE else group))

    fun withSquadTeam(state: MatchScreenState, id: String) = render(state.copy(squadSelectedTeamId = id))

    /**
     * Stores where the list was scrolled. render ignores this field.
     */
    fun withScrollState(state: MatchScreenState, position: com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition) =
        state.copy(initialScrollState = position)

    /**
     * The sheet is built from the lineup (null when there is no data) and the tapped player's id.
     */
    fun withPlayerStats(state: MatchScreenState, playerId: String) =
        state.copy(bottomSheetRenderItems = playerStatsMapper.map(state.data?.lineupInfo(), playerId))

    /**
     * Builds the overview's widget list from data and the current selections. Each optional
     * section adds its title only when it has content.
     */
    private fun render(state: MatchScreenState): MatchScreenState {
        val data = state.data ?: return state
        val items = mutableListOf<com.valvorix.common.common_models.domain.DisplayableItem>()
        // The header ad, when present, is always the first row.
        state.adsHeaderBannerUIModel?.let(items::add)
        // Pairs of (tagId, name) with the home team first, used by the info widget to switch
        // teams.
        val teams = listOf(data.home.tagId to data.home.name, data.away.tagId to data.away.name)
        if (data.events.isNotEmpty()) {
            items += title("events", R.string.match_home_events)
            items += MatchEventsUIModel("match_events_item_id", data.events.map { event ->
                val who = event.player?.name ?: if (event.isHome) data.home.name else data.away.name
                // Text is minute, apostrophe, symbol, then name, e.g. minute 23 by a player named
                // Smith gives "23' <symbol> Smith". An event type with no symbol leaves two
                // spaces: "23'  Smith".
                MatchEventsUIModel.Event(event.id, "${event.minute}' ${MATCH_EVENT_SYMBOLS[event.type].orEmpty()} $who", event.isHome, event.player?.tagId, who)
            }, state.matchEventSelectedId)
        }
        // Any selected id other than the away tagId, including an empty one, shows the home team.
        val team = if (state.infoWidgetSelectedTeamId == data.away.tagId) data.away else data.home
        items += title("info", R.string.match_home_info)
        items += MatchInfoUIModel("match_info_item_id", teams, team.tagId, team.coach?.name, team.nextMatch?.id,
            team.nextMatch?.let { "${it.homeTeam} - ${it.awayTeam} ${DATE.format(Instant.parse(it.scheduledAt))}" })
        // The table section is added only when the mapper returns rows. filterIsInstance drops any
        // row that is not a DisplayableItem.
        tableWidgetMapper.getTableItems(data.standings, showMore = true).takeIf { it.isNotEmpty() }?.let { table ->
            items += title("table", R.string.match_tab_table)
            items += table.filterIsInstance<com.valvorix.common.common_models.domain.DisplayableItem>()
        }
        // No title is added when the mapper returns null for this broadcast and match state.
        broadcastWidgetMapper.toBroadcastWidget(data.broadcast, data.state, withDots = true)?.let { broadcast ->
            items += title("broadcast", R.string.match_tab_broadcast)
            items += broadcast
        }
        // Best players and the more-statistics button are always added once data exists.
        items += bestPlayers(state, data)
        data.lineupInfo()?.let { items += squad(state, it) }
        // Odds need to be both non-null and non-empty to get a section.
        state.adsBettingOdds?.takeIf { it.isNotEmpty() }?.let {
            items += title("odds", R.string.match_home_odds)
            items += MatchOddsUIModel("match_odds_item_id", it)
        }
        // The content items below are appended either way; an empty list adds nothing.
        if (data.contents.isNotEmpty()) items += title("contents", R.string.match_home_contents)
        // Any role other than USER allows moderation. An empty role list gives false.
        val canModerate = state.currentUserRoles.any { it != UserRole.USER }
        items += data.contents.map { MatchContentUIModel(it.id, it.isNews, it.title, it.author, it.commentsCount, it.reactions, it.reacted, canModerate) }
        return state.copy(renderItems = RenderItems(items))
    }

    /**
     * The key forms a stable row id, e.g. "events" gives "match_events_title_item_id".
     */
    private fun title(key: String, text: Int) = TextItem("match_${key}_title_item_id", resourceManager.getString(text))

    /**
     * The mapper's rows for the selected button, followed by the button that opens more
     * statistics.
     */
    private fun bestPlayers(state: MatchScreenState, data: MatchData): List<com.valvorix.common.common_models.domain.DisplayableItem> =
        bestPlayersMapper.mapBestPlayersStats(MatchTeamsStats(data.home, data.away, data.bestPlayers), BestPlayersWidgetState(state.bestPlayersStatsButtonSelected)) +
            MatchButtonUIModel(MORE_STATISTICS_ITEM_ID, resourceManager.getString(R.string.match_home_more_statistics))

    /**
     * Title plus one squad widget built from the selected team, view type and expanded group.
     */
    private fun squad(state: MatchScreenState, lineupInfo: MatchLineupInfo) = listOf(
        title("squad", R.string.match_tab_squad),
        squadMapper.map(lineupInfo, state.squadSelectedTeamId, state.squadSelectedViewType, state.squadExpandedGroupType),
    )

    companion object {
        // The id given to the more-statistics button row.
        const val MORE_STATISTICS_ITEM_ID = "match_more_statistics_item_id"
        // Day and month only. The system zone is read once, when the companion is initialized.
        private val DATE = DateTimeFormatter.ofPattern("dd.MM").withZone(ZoneId.systemDefault())
    }
}
