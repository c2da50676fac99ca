/*
 * Holds the squad tab's screen state and the pure steps that change it. Every reducer method
 * returns a copy with only its named fields changed. loading sets LOADING and rosterYears sets
 * NONE. The ad steps fill in the banners, and players and statistics fill the two views as their
 * data arrives.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

/** The squad tab's two views: a year's roster, or the team's statistics. */
enum class SquadButtonType { SQUAD, STATISTICS }

/**
 * selectedYear is an index into rosterYears, not a year. scrollPosition is the list index the
 * screen first opens at.
 */
data class SquadState(
    val buttonType: SquadButtonType = SquadButtonType.SQUAD,
    val teamType: TeamType = TeamType.CLUB,
    val rosterYears: List<RosterYear> = emptyList(),
    val selectedYear: Int = 0,
    val scrollPosition: Int = 0,
    val players: List<MatchPerson> = emptyList(),
    /** The team's scorers, with their goals, and its most used starters, with their starts. */
    val scorers: List<Pair<MatchPerson, Int>> = emptyList(),
    val starters: List<Pair<MatchPerson, Int>> = emptyList(),
    val headerBannerAd: HeaderBannerAd? = null,
    val footerBannerAd: FooterBannerAd? = null,
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
)

/**
 * Holds nothing, and every method is a pure function of its arguments.
 */
class SquadStateReducer {
    /** A (re)load starts on the year at [selectedYear] with the list at [scrollPosition]. */
    fun loading(state: SquadState, selectedYear: Int, scrollPosition: Int) =
        state.copy(selectedYear = selectedYear, scrollPosition = scrollPosition, loadState = LoadUIStateType.LOADING)

    fun adLoaded(state: SquadState, ad: HeaderBannerAd) = state.copy(headerBannerAd = ad)

    fun adLoadResult(state: SquadState, ad: FooterBannerAd) = state.copy(footerBannerAd = ad)

    /**
     * The only step here that sets NONE. A year's players come in a separate step, so they may
     * still be loading afterwards.
     */
    fun rosterYears(state: SquadState, rosterYears: List<RosterYear>) = state.copy(rosterYears = rosterYears, loadState = LoadUIStateType.NONE)

    /**
     * Switches to statistics without loading anything.
     */
    fun openStatistics(state: SquadState) = state.copy(buttonType = SquadButtonType.STATISTICS)

    fun selectTab(state: SquadState, buttonType: SquadButtonType) = state.copy(buttonType = buttonType)

    /**
     * Called once with an empty list before a year loads and again with its players, so the
     * previous year's players never show under the new chip.
     */
    fun players(state: SquadState, selectedYear: Int, players: List<MatchPerson>) = state.copy(selectedYear = selectedYear, players = players)

    /**
     * The pair's first list becomes the scorers and its second the starters.
     */
    fun statistics(state: SquadState, statistics: Pair<List<Pair<MatchPerson, Int>>, List<Pair<MatchPerson, Int>>>) =
        state.copy(scorers = statistics.first, starters = statistics.second)

    /**
     * Only loadState changes, so earlier lists and ads stay in the state.
     */
    fun error(state: SquadState) = state.copy(loadState = LoadUIStateType.ERROR)
}
