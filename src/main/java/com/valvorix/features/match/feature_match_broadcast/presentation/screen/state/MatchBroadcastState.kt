/*
 * Holds the broadcast tab's state and the reducer that derives each new copy of it. Transitions
 * that change the match data, the ads, the switcher or the order end in rendered, which rebuilds
 * renderItems from scratch. The rebuilt list runs header banner, header of switches, the first
 * five rows, the in-list banner, then the rest. Loading, error, footer banner and scroll position
 * leave the items as they are. Until match data exists rendered changes nothing, so ads that
 * arrive first are placed when setMatchData runs.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.state

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastMessageUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MATCH_EVENT_SYMBOLS
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadSortItem
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderModel

/** The broadcast tab: the match's messages and events, what of them shows and in which order, and the ads' places. */
data class MatchBroadcastState(
    val matchId: String,
    val loadState: LoadUIStateType = LoadUIStateType.NONE,
    val renderItems: MatchBroadcastRenderItems = MatchBroadcastRenderItems(),
    val scrollState: ListScrollPosition = ListScrollPosition(),
    val adsFooterBannerUIModel: AdBannerUiModel? = null,
    val data: MatchData? = null,
    val headerBannerAd: HeaderBannerAd? = null,
    val bannerAd: BannerAd? = null,
    val switcherType: BroadcastSwitcherType = BroadcastSwitcherType.ALL,
    /** The chosen order; none chosen, a live match shows its newest first. */
    val sortId: String? = null,
)

data class MatchBroadcastRenderItems(val items: List<DisplayableItem> = emptyList())

/** The broadcast tab's transitions; each one that changes what shows renders the items again. */
class StateReducer(private val broadcastMessageUIMapper: BroadcastMessageUIMapper) {
    fun setLoading(state: MatchBroadcastState) = state.copy(loadState = LoadUIStateType.LOADING)

    fun setError(state: MatchBroadcastState) = state.copy(loadState = LoadUIStateType.ERROR)

    fun setMatchData(state: MatchBroadcastState, data: MatchData) = state.copy(loadState = LoadUIStateType.NONE, data = data).rendered()

    fun setBannerAd(state: MatchBroadcastState, bannerAd: BannerAd) = state.copy(bannerAd = bannerAd).rendered()

    fun setHeaderBannerAd(state: MatchBroadcastState, headerBannerAd: HeaderBannerAd) = state.copy(headerBannerAd = headerBannerAd).rendered()

    /**
     * Does not re-render, since the footer is kept in its own field rather than in renderItems; a
     * null ad unit id becomes an empty string.
     */
    fun setFooterBannerAd(state: MatchBroadcastState, footerBannerAd: FooterBannerAd) =
        state.copy(adsFooterBannerUIModel = AdBannerUiModel("match_broadcast_footer_banner_item_id", footerBannerAd.adUnitId.orEmpty()))

    fun setBroadcastSwitcherType(state: MatchBroadcastState, type: BroadcastSwitcherType) = state.copy(switcherType = type).rendered()

    /**
     * A null id brings back the default order, which is newest first only for a live match.
     */
    fun setSortItem(state: MatchBroadcastState, item: SquadSortItem) = state.copy(sortId = item.id).rendered()

    fun setScrollState(state: MatchBroadcastState, scrollState: ListScrollPosition) = state.copy(scrollState = scrollState)

    private fun MatchBroadcastState.rendered(): MatchBroadcastState {
        val data = data ?: return this
        // With no sortId a live match counts as NEWEST and any other match as OLDEST; any sortId
        // other than "newest" means oldest first.
        val newestFirst = (sortId ?: if (data.state == MatchState.MATCH_LIVE) NEWEST else OLDEST) == NEWEST
        // Only event types that have a symbol become rows, so getValue always finds one; each row
        // keeps its minute as the sort key.
        val events = data.events.filter { it.type in MATCH_EVENT_SYMBOLS }
            .map { it.minute to MatchBroadcastMatchEventUIModel(it.id, "${it.minute}'", MATCH_EVENT_SYMBOLS.getValue(it.type), it.player?.name.orEmpty(), it.isHome) }
        // zip pairs minutes and mapped messages by position, so the mapper must return one model
        // per message in the same order; extra entries on either side are dropped.
        val messages = if (switcherType == BroadcastSwitcherType.EVENTS) emptyList()
        else data.broadcast.values.map { it.minute }.zip(broadcastMessageUIMapper.map(data.broadcast.values.toList()))
        // The check looks at all messages, not the filtered ones: with EVENTS chosen and messages
        // but no events, the header still shows with no rows. With neither, the ad items go too.
        if (events.isEmpty() && data.broadcast.isEmpty()) return copy(renderItems = MatchBroadcastRenderItems())
        // sortedBy is stable and messages come first, so at an equal minute a message comes before
        // an event oldest-first and after it newest-first.
        val rows = (messages + events).sortedBy { it.first }.map { it.second }.let { if (newestFirst) it.reversed() else it }
        val header = MatchBroadcastMessagesHeaderModel(
            "match_broadcast_header_item_id",
            listOf(SquadSortItem(NEWEST, R.string.match_broadcast_newest, newestFirst), SquadSortItem(OLDEST, R.string.match_broadcast_oldest, !newestFirst)),
            switcherType,
        )
        // The banner goes after BANNER_AFTER rows: 8 rows give 5, banner, 3; 3 rows give 3 and
        // then the banner.
        val items = listOfNotNull(headerBannerAd?.let { AdHeaderBannerUiModel("match_broadcast_header_banner_item_id", it.adUnitId) }, header) +
            rows.take(BANNER_AFTER) + listOfNotNull(bannerAd?.let { MatchBannerAdUIModel("match_broadcast_banner_ad_item_id", it.priority()) }) + rows.drop(BANNER_AFTER)
        return copy(renderItems = MatchBroadcastRenderItems(items))
    }

    private companion object {
        const val NEWEST = "newest"
        const val OLDEST = "oldest"
        const val BANNER_AFTER = 5
    }
}
