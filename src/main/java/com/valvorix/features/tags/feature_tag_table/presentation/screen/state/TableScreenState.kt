/*
 * Holds the table tab's immutable state and the reducer that produces each next copy of it. The
 * view model feeds network and store results through the reducer's apply functions. Derived fields
 * are rebuilt whenever their sources change: rows from the table, and teasers from the round
 * matches and favourites. Pair expansion is kept as a set of duel ids, and pairs is recomputed
 * from it on every read.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.statistics.TopPlayersData
import com.valvorix.common.common_ui.presentation.mapper.table.TableUiMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableUIModel
import java.time.Instant

/**
 * A tag's table tab: the standings (or a cup's pairs, open or closed) of the season in play, a round's matches with
 * their stars, and the season's scorers.
 */
data class TableScreenState(
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
    val season: SeasonData? = null,
    val data: MatchTableData? = null,
    val rows: List<Any> = emptyList(),
    val expandedDuelIds: Set<String> = emptySet(),
    /** The pair whose opening or closing is under way. */
    val togglingDuelId: String? = null,
    val roundNumber: Int? = null,
    val roundMatches: List<MatchCenterMatch> = emptyList(),
    val favoriteMatchIds: Set<String> = emptySet(),
    val teasers: List<MatchTeaserUIModel> = emptyList(),
    val topPlayers: TopPlayersData? = null,
    val headerBannerAd: HeaderBannerAd? = null,
    val footerBannerAd: FooterBannerAd? = null,
) {
    /**
     * Recomputed on every read. With round "1/8", title "A - B" and winner "A" the label is "1/8:
     * A - B → A", and without a winner it is "1/8: A - B". A pair is open when its id is in
     * expandedDuelIds.
     */
    val pairs get() = data?.duels.orEmpty().map { TableUIModel(it.id, "${it.round}: ${it.title}" + it.winner?.let { winner -> " → $winner" }.orEmpty(), it.id in expandedDuelIds) }
}

/**
 * Every function returns a new state through copy and touches only the fields it names; the mapper
 * is its only held object.
 */
class TableStateReducer(private val tableUiMapper: TableUiMapper) {
    /**
     * Keeps data and rows, so the screen shows the old content while a reload runs.
     */
    fun loading(state: TableScreenState) = state.copy(loadState = LoadUIStateType.LOADING)

    fun error(state: TableScreenState) = state.copy(loadState = LoadUIStateType.ERROR)

    /**
     * The season's roundNumber becomes the round shown.
     */
    fun applySeasonData(state: TableScreenState, data: SeasonData) = state.copy(season = data, roundNumber = data.roundNumber)

    fun applyTable(state: TableScreenState, data: MatchTableData): TableScreenState {
        // Only the "total" standings and their first stage are used; if either is missing, the
        // list is empty.
        val items = data.standings["total"]?.stages?.firstOrNull()?.items.orEmpty()
        // Three items give a header followed by MIDDLE, MIDDLE and BOTTOM rows. No items give no
        // header either, leaving a cup with only its pairs.
        val rows = if (items.isEmpty()) emptyList() else listOf(tableUiMapper.createHeaderIndicators()) + items.mapIndexed { index, item ->
            tableUiMapper.createPositionItem(item, BackgroundMainType.FLAT, if (index == items.lastIndex) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE)
        }
        // NONE clears both the loading and error states, so the table becomes visible.
        return state.copy(data = data, rows = rows, loadState = LoadUIStateType.NONE)
    }

    fun applyHeaderBanner(state: TableScreenState, ad: HeaderBannerAd) = state.copy(headerBannerAd = ad)

    fun applyFooterBanner(state: TableScreenState, ad: FooterBannerAd) = state.copy(footerBannerAd = ad)

    /**
     * Teasers are rebuilt so they follow the new matches.
     */
    fun applyRoundMatches(state: TableScreenState, matches: List<MatchCenterMatch>) = state.copy(roundMatches = matches).teasers()

    /**
     * The favourite set is replaced, not merged, and teasers are rebuilt so the stars follow it.
     */
    fun applyFavoriteMatches(state: TableScreenState, favoriteMatches: List<FavoriteMatchParams>) =
        state.copy(favoriteMatchIds = favoriteMatches.map { it.id }.toSet()).teasers()

    /**
     * A null value hides the scorers section.
     */
    fun applyTopPlayers(state: TableScreenState, data: TopPlayersData?) = state.copy(topPlayers = data)

    fun selectNextRound(state: TableScreenState) = withRound(state, 1)

    fun selectPreviousRound(state: TableScreenState) = withRound(state, -1)

    /** A pair's arrow opens or closes it alone, the others as they are. */
    fun setDuelExpanded(state: TableScreenState, duelId: String, expanded: Boolean) =
        state.copy(expandedDuelIds = if (expanded) state.expandedDuelIds + duelId else state.expandedDuelIds - duelId, togglingDuelId = duelId)

    /**
     * Clearing the toggling id makes every pair's arrow clickable again.
     */
    fun onDuelExpandToggleFinished(state: TableScreenState) = state.copy(togglingDuelId = null)

    /** A pair tapped opens alone (the others close), or closes when it was open; none closes all. */
    fun setExpandedPair(state: TableScreenState, tableModel: TableUIModel?) = state.copy(
        expandedDuelIds = when {
            // A null model closes every pair.
            tableModel == null -> emptySet()
            // Tapping an open pair closes just that one and leaves pairs opened by their arrows as
            // they are; tapping a closed pair leaves it as the only open one.
            tableModel.isExpanded -> state.expandedDuelIds - tableModel.id
            else -> setOf(tableModel.id)
        },
    )

    /** The round [step] tours before or after the one shown, within the season. */
    private fun withRound(state: TableScreenState, step: Int): TableScreenState {
        // Round numbers in the order the tours are listed.
        val numbers = state.data?.tours.orEmpty().map { it.first }
        // indexOf gives -1 for a missing or null round. With numbers [1, 2, 3]: round 2 stepping
        // -1 gives 1, round 3 stepping +1 gives index 3 and the state is unchanged, and a null
        // round stepping +1 gives index 0, the first round.
        val next = numbers.getOrNull(numbers.indexOf(state.roundNumber) + step) ?: return state
        // The old round's matches and teasers are cleared so they vanish until loadRound fills in
        // the new ones.
        return state.copy(roundNumber = next, roundMatches = emptyList(), teasers = emptyList())
    }

    /**
     * scheduledAt must be an ISO-8601 instant, such as one ending in Z, or Instant.parse throws
     * inside the reducer.
     */
    private fun TableScreenState.teasers() = copy(teasers = roundMatches.map {
        // Same score rule as the cup matches on screen: an empty score when homeScore is null.
        val score = if (it.homeScore == null) "" else " ${it.homeScore} - ${it.awayScore}"
        MatchTeaserUIModel(it.id, "${it.homeTeam} - ${it.awayTeam}$score", Instant.parse(it.scheduledAt).toEpochMilli(), it.id in favoriteMatchIds)
    })
}
