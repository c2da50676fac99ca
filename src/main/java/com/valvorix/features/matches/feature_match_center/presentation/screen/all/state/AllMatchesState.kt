package com.valvorix.features.matches.feature_match_center.presentation.screen.all.state

import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.core.core_network.models.match_center.MatchCenterData

/** The match centre's "all" tab: a day's matches by tournament, under a calendar of the days around it. */
data class AllMatchesState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val calendarData: CalendarData = CalendarData(),
    val matchCenterData: MatchCenterListData = MatchCenterListData(),
)

/** The calendar's days (UTC midnights), the chosen one at [focusedIndex]; [matchDays] are all the days that have matches. */
data class CalendarData(
    val days: List<Long> = emptyList(),
    val focusedIndex: Int = 0,
    val matchDays: List<Long> = emptyList(),
    val isExpanded: Boolean = true,
)

/** A day's matches, one list per tournament, and the ads shown among them. */
data class MatchCenterListData(
    val items: List<List<MatchUiModel>> = emptyList(),
    val teaserAd: TeaserAd? = null,
    val bannerAd: BannerAd? = null,
)

class AllMatchesStateReducer(private val mapper: MatchUiMapper) {

    fun applyLoading(state: AllMatchesState, isLoading: Boolean) = state.copy(isLoading = isLoading, isError = false)

    /** The day's matches by tournament, and the two days either side of it in the calendar. */
    fun applyMatchData(state: AllMatchesState, data: MatchCenterData): AllMatchesState {
        val day = data.date - data.date % DAY
        return state.copy(
            isLoading = false,
            isError = false,
            calendarData = state.calendarData.copy(
                days = (-DAYS_AROUND..DAYS_AROUND).map { day + it * DAY },
                focusedIndex = DAYS_AROUND,
                matchDays = data.matchDays,
            ),
            matchCenterData = MatchCenterListData(data.matches.map(mapper::map).groupBy { it.tournamentName }.values.toList()),
        )
    }

    fun applyTeaserAd(state: AllMatchesState, teaserAd: TeaserAd) = state.copy(matchCenterData = state.matchCenterData.copy(teaserAd = teaserAd))

    fun applyBannerAd(state: AllMatchesState, bannerAd: BannerAd) = state.copy(matchCenterData = state.matchCenterData.copy(bannerAd = bannerAd))

    fun applyError(state: AllMatchesState) = state.copy(isLoading = false, isError = true)

    /** Favourites and push subscriptions as they are kept now. */
    fun applyMarks(state: AllMatchesState) =
        state.copy(matchCenterData = state.matchCenterData.copy(items = state.matchCenterData.items.map { it.map(mapper::marked) }))

    fun applyCollapseProgress(state: AllMatchesState, progress: Float) = state.copy(calendarData = state.calendarData.copy(isExpanded = progress > 0f))

    companion object {
        const val DAY = 24 * 60 * 60 * 1000L
        const val DAYS_AROUND = 2
    }
}
