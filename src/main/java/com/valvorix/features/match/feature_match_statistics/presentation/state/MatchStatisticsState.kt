/*
 * Holds the statistics tab's state and the transitions over it. MatchStatisticsState keeps the
 * details, ads, scroll position and each widget's choice, and its content holds the widgets the
 * mapper last built. MatchStatisticsScreenState returns copies. Changes that affect the widgets
 * rebuild content through the mapper, while loading, error, footer banner and scroll changes leave
 * content as it was. The accessors return fields as they are, except last matches: an empty teamId
 * yields a state for the home team's tagId, or an empty id when details or statistics are missing.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.state

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsDetails
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.LastMatchesWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsWidgetState
import com.valvorix.features.match.feature_match_statistics.presentation.mapper.MatchStatisticsStateMapper

/** The statistics tab's widgets, in their order. */
data class MatchStatisticsWidgetsState(val widgets: List<DisplayableItem> = emptyList())

/** The statistics tab: the match's details, the ads, each widget's choice, and the widgets built from them. */
data class MatchStatisticsState(
    val matchId: String = "",
    val loadState: LoadUIStateType = LoadUIStateType.NONE,
    val scrollPosition: ListScrollPosition = ListScrollPosition(),
    val content: MatchStatisticsWidgetsState = MatchStatisticsWidgetsState(),
    val adsFooterBanner: AdBannerUiModel? = null,
    val details: MatchStatisticsDetails? = null,
    val headerAd: AdHeaderBannerUiModel? = null,
    val banner: BannerAd? = null,
    val bestPlayers: BestPlayersWidgetState = BestPlayersWidgetState(),
    val lastMatches: LastMatchesWidgetState = LastMatchesWidgetState(),
    val summaryStats: SummaryStatsWidgetState = SummaryStatsWidgetState(),
    val goalsPerQuarter: GoalsPerQuarterWidgetState = GoalsPerQuarterWidgetState(),
    val avgGameStats: AvgGameStatsWidgetState = AvgGameStatsWidgetState(),
) {
    fun matchDetails() = details

    fun headerAdItem() = headerAd

    fun bannerAd() = banner

    fun bestPlayersWidgetState() = bestPlayers

    /** With no team chosen, the home team's. */
    fun lastMatchesWidgetState() = lastMatches.takeIf { it.teamId.isNotEmpty() } ?: LastMatchesWidgetState(details?.statistics()?.home?.tagId.orEmpty())

    fun summaryStatsWidgetState() = summaryStats

    fun goalsPerQuarterWidgetState() = goalsPerQuarter

    fun avgGameStatsWidgetState() = avgGameStats
}

/** The statistics tab's transitions: each returns a copy, with the widgets built again where they change. */
class MatchStatisticsScreenState(private val mapper: MatchStatisticsStateMapper) {
    /**
     * Content is derived from the copy this is called on, so each transition applies its change
     * first and maps after. Mapping the old state would rebuild the previous choice.
     */
    private fun MatchStatisticsState.mapped() = copy(content = mapper.mapState(this))

    /**
     * Only the load state changes; content keeps the widgets built last, if any.
     */
    fun showLoading(state: MatchStatisticsState) = state.copy(loadState = LoadUIStateType.LOADING)

    fun showLoadingError(state: MatchStatisticsState) = state.copy(loadState = LoadUIStateType.ERROR)

    /**
     * Sets the details and clears any loading or error state in one copy, then builds the widgets
     * from them.
     */
    fun showMatchDetails(state: MatchStatisticsState, details: MatchStatisticsDetails) =
        state.copy(details = details, loadState = LoadUIStateType.NONE).mapped()

    fun showBannerAd(state: MatchStatisticsState, bannerAd: BannerAd) = state.copy(banner = bannerAd).mapped()

    /**
     * A null adUnitId becomes an empty string. Content isn't rebuilt here.
     */
    fun showFooterBanner(state: MatchStatisticsState, footerBannerAd: FooterBannerAd) =
        state.copy(adsFooterBanner = AdBannerUiModel("match_statistics_footer_banner_item_id", footerBannerAd.adUnitId.orEmpty()))

    /**
     * Stores the header model and then rebuilds content, unlike the footer banner.
     */
    fun showHeaderBanner(state: MatchStatisticsState, headerBannerAd: HeaderBannerAd) =
        state.copy(headerAd = AdHeaderBannerUiModel("match_statistics_header_banner_item_id", headerBannerAd.adUnitId)).mapped()

    /**
     * Only the scroll position changes; there is no remap.
     */
    fun saveScrollState(state: MatchStatisticsState, scrollPosition: ListScrollPosition) = state.copy(scrollPosition = scrollPosition)

    /**
     * Each choice below replaces the widget's whole state with one built from the new value, then
     * rebuilds content.
     */
    fun showSummaryStats(state: MatchStatisticsState, type: MatchSummaryStatsButtonType) = state.copy(summaryStats = SummaryStatsWidgetState(type)).mapped()

    fun showAvgGameStats(state: MatchStatisticsState, type: MatchAvgGameStatsButtonType) = state.copy(avgGameStats = AvgGameStatsWidgetState(type)).mapped()

    fun showBestPlayersStats(state: MatchStatisticsState, type: MatchBestPlayersStatsButtonType) = state.copy(bestPlayers = BestPlayersWidgetState(type)).mapped()

    fun selectGoalsPerQuarterTeam(state: MatchStatisticsState, id: String) = state.copy(goalsPerQuarter = GoalsPerQuarterWidgetState(id)).mapped()

    /**
     * A non-empty id here stops lastMatchesWidgetState falling back to the home team, and an empty
     * id brings the fallback back.
     */
    fun selectLastFiveMatchesTeam(state: MatchStatisticsState, id: String) = state.copy(lastMatches = LastMatchesWidgetState(id)).mapped()
}
