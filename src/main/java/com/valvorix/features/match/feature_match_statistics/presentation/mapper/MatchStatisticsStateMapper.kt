/*
 * Turns a MatchStatisticsState into the ordered list of widget items for the match statistics tab,
 * wrapped in MatchStatisticsWidgetsState. mapState picks one of three list builders based on the
 * match state in the details. Each builder hands every widget block to its injected UI mapper and
 * appends whatever items that mapper returns. Every builder starts with a 16-high top spacer and
 * the optional header ad, and ends with a bottom spacer unless the list already ends in one.
 * removeSpacerAfterAd always runs last, so it sees the complete list.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.mapper

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.mapper.match.AvgGameStatsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.BestPlayersStatsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchSummaryStatsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchTeamsGoalsPerQuarterWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchTeamsLastMatchesUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MeetingsHistoryUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsState
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsWidgetsState

/**
 * Holds one UI mapper per widget block and keeps no state of its own between mapState calls.
 */
class MatchStatisticsStateMapper(
    private val meetingsHistoryUIMapper: MeetingsHistoryUIMapper,
    private val matchStatisticsWidgetUIMapper: MatchStatisticsWidgetUIMapper,
    private val matchTeamsLastMatchesUIMapper: MatchTeamsLastMatchesUIMapper,
    private val matchSummaryStatsWidgetUIMapper: MatchSummaryStatsWidgetUIMapper,
    private val matchAvgGameStatsWidgetUIMapper: AvgGameStatsWidgetUIMapper,
    private val matchBestPlayersStatsWidgetUIMapper: BestPlayersStatsWidgetUIMapper,
    private val matchTeamsGoalsPerQuarterWidgetUIMapper: MatchTeamsGoalsPerQuarterWidgetUIMapper
) {

    /**
     * Null details make details?.matchState() null, which matches neither named branch, so null
     * details and every other match state go to buildDefaultItems.
     */
    fun mapState(state: MatchStatisticsState): MatchStatisticsWidgetsState {
        val details = state.matchDetails()
        val uiItems = when (details?.matchState()) {
            MatchState.MATCH_ENDED -> buildEndedItems(state)
            MatchState.MATCH_LIVE -> buildLiveItems(state)
            else -> buildDefaultItems(state)
        }
        // The spacer clean-up runs on the builder's output, after all items, including the bottom
        // spacer, are in place.
        return removeSpacerAfterAd(uiItems)
    }

    /**
     * Builds the fixed order top spacer, header ad, statistics block with its banner ad, meetings
     * history, best players, last matches, summary stats, goals per quarter, average game stats,
     * then bottom spacer. For the same state it produces the same sequence as buildLiveItems.
     */
    private fun buildEndedItems(state: MatchStatisticsState): List<DisplayableItem> {
        return buildList {
            // After this add the list is never empty, so the last() call at the end cannot throw
            // NoSuchElementException.
            add(
                SpaceUIModel(
                    id = "match_statistics_block_top_space_item_id",
                    height = 16
                )
            )
            // When present, the header ad sits at index 1, directly after the top spacer.
            state.headerAdItem()?.let(::add)
            val details = state.matchDetails()
            val statisticsGroupedItems =
                matchStatisticsWidgetUIMapper.mapStatistics(details?.statistics(), true)
            // The banner ad depends on the statistics block: if mapStatistics returns an empty
            // list, neither statistics nor banner appear in this layout.
            if (statisticsGroupedItems.isNotEmpty()) {
                addAll(statisticsGroupedItems)
                // topPadding 16 separates this banner from the statistics items above it.
                state.bannerAd()?.let { ad ->
                    add(
                        MatchBannerAdUIModel(
                            id = "match_statistics_widget_banner_ad_item_id",
                            priority = ad.priority(),
                            topPadding = 16
                        )
                    )
                }
            }
            // Each mapper gets nullable data through details?. and returns a list, possibly empty,
            // that is appended unchanged.
            addAll(meetingsHistoryUIMapper.mapMeetingsHistory(details?.meetingsHistory(), false))
            addAll(matchBestPlayersStatsWidgetUIMapper.mapBestPlayersStats(details?.bestPlayersStats(), state.bestPlayersWidgetState()))
            addAll(matchTeamsLastMatchesUIMapper.mapLastMatches(details?.teamsLastMatches(), state.lastMatchesWidgetState()))
            addAll(matchSummaryStatsWidgetUIMapper.mapSummaryStats(details?.summaryStats(), state.summaryStatsWidgetState()))
            addAll(matchTeamsGoalsPerQuarterWidgetUIMapper.mapGoalsPerQuarter(details?.goalsPerQuarter(), state.goalsPerQuarterWidgetState()))
            addAll(matchAvgGameStatsWidgetUIMapper.mapAvgGameStats(details?.avgGameStats(), state.avgGameStatsWidgetState()))
            // This check prevents two spacers in a row at the bottom. For example, if every mapper
            // returns an empty list and there is no header ad, the list holds only the top spacer,
            // so no bottom spacer is added.
            if (last() !is SpaceUIModel) {
                add(
                    SpaceUIModel(
                        id = "match_statistics_vertical_bottom_space_item_id",
                        height = 16
                    )
                )
            }
        }
    }

    /**
     * Follows the same order and rules as buildEndedItems; the statistics block and its banner
     * again appear only when mapStatistics returns items.
     */
    private fun buildLiveItems(state: MatchStatisticsState): List<DisplayableItem> {
        return buildList {
            add(
                SpaceUIModel(
                    id = "match_statistics_block_top_space_item_id",
                    height = 16
                )
            )
            state.headerAdItem()?.let(::add)
            val details = state.matchDetails()
            val statisticsGroupedItems =
                matchStatisticsWidgetUIMapper.mapStatistics(details?.statistics(), true)
            if (statisticsGroupedItems.isNotEmpty()) {
                addAll(statisticsGroupedItems)
                state.bannerAd()?.let { ad ->
                    add(
                        MatchBannerAdUIModel(
                            id = "match_statistics_widget_banner_ad_item_id",
                            priority = ad.priority(),
                            topPadding = 16
                        )
                    )
                }
            }
            addAll(meetingsHistoryUIMapper.mapMeetingsHistory(details?.meetingsHistory(), false))
            addAll(matchBestPlayersStatsWidgetUIMapper.mapBestPlayersStats(details?.bestPlayersStats(), state.bestPlayersWidgetState()))
            addAll(matchTeamsLastMatchesUIMapper.mapLastMatches(details?.teamsLastMatches(), state.lastMatchesWidgetState()))
            addAll(matchSummaryStatsWidgetUIMapper.mapSummaryStats(details?.summaryStats(), state.summaryStatsWidgetState()))
            addAll(matchTeamsGoalsPerQuarterWidgetUIMapper.mapGoalsPerQuarter(details?.goalsPerQuarter(), state.goalsPerQuarterWidgetState()))
            addAll(matchAvgGameStatsWidgetUIMapper.mapAvgGameStats(details?.avgGameStats(), state.avgGameStatsWidgetState()))
            if (last() !is SpaceUIModel) {
                add(
                    SpaceUIModel(
                        id = "match_statistics_vertical_bottom_space_item_id",
                        height = 16
                    )
                )
            }
        }
    }

    /**
     * There is no statistics block here, and the banner ad sits between the best players and last
     * matches blocks instead of after statistics.
     */
    private fun buildDefaultItems(state: MatchStatisticsState): List<DisplayableItem> {
        return buildList {
            add(
                SpaceUIModel(
                    id = "match_statistics_block_top_space_item_id",
                    height = 16
                )
            )
            state.headerAdItem()?.let(::add)
            val details = state.matchDetails()
            addAll(meetingsHistoryUIMapper.mapMeetingsHistory(details?.meetingsHistory(), false))
            addAll(matchBestPlayersStatsWidgetUIMapper.mapBestPlayersStats(details?.bestPlayersStats(), state.bestPlayersWidgetState()))
            // This banner uses its own id and leaves topPadding at its default, unlike the
            // statistics banner in the other builders.
            state.bannerAd()?.let { ad ->
                add(
                    MatchBannerAdUIModel(
                        id = "match_statistics_last_matches_banner_ad_item_id",
                        priority = ad.priority()
                    )
                )
            }
            addAll(matchTeamsLastMatchesUIMapper.mapLastMatches(details?.teamsLastMatches(), state.lastMatchesWidgetState()))
            addAll(matchSummaryStatsWidgetUIMapper.mapSummaryStats(details?.summaryStats(), state.summaryStatsWidgetState()))
            addAll(matchTeamsGoalsPerQuarterWidgetUIMapper.mapGoalsPerQuarter(details?.goalsPerQuarter(), state.goalsPerQuarterWidgetState()))
            addAll(matchAvgGameStatsWidgetUIMapper.mapAvgGameStats(details?.avgGameStats(), state.avgGameStatsWidgetState()))
            // The top spacer added at the start guarantees last() has an element to inspect.
            if (last() !is SpaceUIModel) {
                add(
                    SpaceUIModel(
                        id = "match_statistics_vertical_bottom_space_item_id",
                        height = 16
                    )
                )
            }
        }
    }

    /**
     * Only the first AdHeaderBannerUiModel is considered, and at most one item is removed: the
     * element right after it, if that element is a SpaceUIModel. For example, [spacer, header
     * banner, spacer] becomes [spacer, header banner], while [spacer, header banner, statistics…]
     * is returned unchanged.
     */
    private fun removeSpacerAfterAd(list: List<DisplayableItem>): MatchStatisticsWidgetsState {
        val adIndex = list.indexOfFirst { it is AdHeaderBannerUiModel }
        if (adIndex == -1) {
            return MatchStatisticsWidgetsState(widgets = list)
        }

        val modifiable = list.toMutableList()
        // getOrNull returns null when the ad is the final item, so that case falls through with
        // nothing removed.
        val spacerCandidate = modifiable.getOrNull(adIndex + 1)
        if (spacerCandidate is SpaceUIModel) {
            modifiable.removeAt(adIndex + 1)
            return MatchStatisticsWidgetsState(widgets = modifiable)
        }
        // When the next item is not a spacer, the original input list is wrapped and the mutable
        // copy is discarded.
        return MatchStatisticsWidgetsState(widgets = list)
    }
}
