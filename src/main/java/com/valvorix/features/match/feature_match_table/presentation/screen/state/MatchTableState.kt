/*
 * Holds everything the table tab shows in one immutable state, and each transition builds the next
 * state with copy. showData maps each standings kind to a list of header and position rows.
 * roundTeasers is either cleared or rebuilt from roundMatches and favoriteMatchIds through the
 * private teasers step. Round changes clear the old round's matches so the view model can load new
 * ones. The ad methods only wrap ad data into UI models with fixed item ids.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match.MatchTeaserModel
import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchParams
import com.valvorix.common.common_models.domain.statistics.TournamentTopPlayers
import com.valvorix.common.common_models.domain.table.TableData
import com.valvorix.common.common_ui.presentation.mapper.table.TableUiMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TournamentUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import java.time.Instant

/**
 * The table tab: its data and the rows of each standings kind, the round shown with its matches and which of
 * them are favourites, the open duels, the team and tour the promotion widget is on, the top scorers and the ads.
 */
data class MatchTableState(
    val loadState: LoadUIStateType = LoadUIStateType.NONE,
    val data: MatchTableData? = null,
    val tables: Map<String, List<Any>> = emptyMap(),
    val roundNumber: Int? = null,
    val roundMatches: List<MatchTeaserModel> = emptyList(),
    val favoriteMatchIds: Set<String> = emptySet(),
    val roundTeasers: List<MatchTeaserUIModel> = emptyList(),
    val expandedDuelIds: Set<String> = emptySet(),
    val topPlayers: TournamentTopPlayers? = null,
    val promotionTeamId: String = "",
    val promotionTour: TournamentUIModel? = null,
    val bannerAd: MatchBannerAdUIModel? = null,
    val headerAd: AdHeaderBannerUiModel? = null,
    val footerAd: AdBannerUiModel? = null,
    val scrollState: ListScrollPosition = ListScrollPosition(),
)

/** The table tab's transitions. */
class MatchTableStateReducer(private val tableUiMapper: TableUiMapper) {
    /**
     * Keeps data, so the screen goes on showing the old content while loading.
     */
    fun showLoading(currentState: MatchTableState) = currentState.copy(loadState = LoadUIStateType.LOADING)

    /**
     * Keeps data too, but the screen tests for the error first and shows the retry view.
     */
    fun showLoadFailed(currentState: MatchTableState) = currentState.copy(loadState = LoadUIStateType.ERROR)

    /** The promotion widget starts on the home team; a refresh keeps the round, team and tour chosen. */
    fun showData(currentState: MatchTableState, data: MatchTableData) = currentState.copy(
        loadState = LoadUIStateType.NONE,
        data = data,
        tables = data.standings.mapValues { (_, table) -> rows(table) },
        roundNumber = currentState.roundNumber ?: data.roundNumber,
        promotionTeamId = currentState.promotionTeamId.ifEmpty { data.teams.first().id },
    )

    fun showBannerAd(currentState: MatchTableState, bannerAd: BannerAd) =
        currentState.copy(bannerAd = MatchBannerAdUIModel("match_table_banner_ad_item_id", bannerAd.priority()))

    /**
     * A null ad unit id becomes empty text rather than dropping the footer.
     */
    fun showFooterBanner(currentState: MatchTableState, footerBannerAd: FooterBannerAd) =
        currentState.copy(footerAd = AdBannerUiModel("match_table_footer_banner_item_id", footerBannerAd.adUnitId.orEmpty()))

    fun applyHeaderBanner(state: MatchTableState, headerBannerAd: HeaderBannerAd) =
        state.copy(headerAd = AdHeaderBannerUiModel("match_table_header_banner_item_id", headerBannerAd.adUnitId))

    fun applyTopPlayers(state: MatchTableState, data: TournamentTopPlayers) = state.copy(topPlayers = data)

    /**
     * A set, so adding an id twice changes nothing. The teasers are rebuilt so the star follows.
     */
    fun addToFavorites(state: MatchTableState, matchId: String) = state.copy(favoriteMatchIds = state.favoriteMatchIds + matchId).teasers()

    fun removeFromFavorites(state: MatchTableState, matchId: String) = state.copy(favoriteMatchIds = state.favoriteMatchIds - matchId).teasers()

    /**
     * A member extension, so callers need the reducer in scope as receiver. Closing a duel that is
     * not open changes nothing.
     */
    fun MatchTableState.applyDuelExpanded(duelId: String, expanded: Boolean) =
        copy(expandedDuelIds = if (expanded) expandedDuelIds + duelId else expandedDuelIds - duelId)

    /**
     * Replaces the whole favourite set with the fetched ids rather than merging them.
     */
    fun MatchTableState.applyFavoriteMatches(favoriteMatches: List<FavoriteMatchParams>) = copy(favoriteMatchIds = favoriteMatches.map { it.id }.toSet()).teasers()

    /**
     * The new round's matches take the current favourite ids into their teasers.
     */
    fun MatchTableState.applyTournamentMatches(currentMatch: List<MatchTeaserModel>) = copy(roundMatches = currentMatch).teasers()

    /** The round [step] tours before or after the one shown, within the season. */
    fun withRound(state: MatchTableState, step: Int): MatchTableState {
        val numbers = state.data?.tours.orEmpty().map { it.first }
        // indexOf gives -1 when roundNumber is null or unknown. With tours 1, 2, 3: round 2 with
        // step -1 gives index 0, which is tour 1. Round 3 with step 1 gives index 3, which is out
        // of range, so the state comes back unchanged. A null round with step 1 gives index 0, the
        // first tour.
        val next = numbers.getOrNull(numbers.indexOf(state.roundNumber) + step) ?: return state
        // The old round's matches are cleared so they are not shown while the new round loads.
        return state.copy(roundNumber = next, roundMatches = emptyList(), roundTeasers = emptyList())
    }

    /**
     * The id is not checked. An id missing from the promotion map only hides the place line.
     */
    fun withPromotionTeam(state: MatchTableState, teamId: String) = state.copy(promotionTeamId = teamId)

    /** A tour picked also shows its round's matches. */
    fun withPromotionTour(state: MatchTableState, tour: TournamentUIModel) =
        state.copy(promotionTour = tour, roundNumber = tour.id.toInt(), roundMatches = emptyList(), roundTeasers = emptyList())

    fun saveScrollState(state: MatchTableState, scrollState: ListScrollPosition) = state.copy(scrollState = scrollState)

    /**
     * The title is home, away and, when homeScore is set, the score, e.g. "A - B 2 - 1". The
     * favourite flag comes from favoriteMatchIds.
     */
    private fun MatchTableState.teasers() = copy(roundTeasers = roundMatches.map {
        val score = if (it.homeScore == null) "" else " ${it.homeScore} - ${it.awayScore}"
        // scheduledAt must be ISO-8601 instant text, or Instant.parse throws
        // DateTimeParseException.
        MatchTeaserUIModel(it.id, "${it.homeTeam} - ${it.awayTeam}$score", Instant.parse(it.scheduledAt).toEpochMilli(), it.id in favoriteMatchIds)
    })

    /**
     * Only the first stage of a table is used. A table with no stages or no items yields the
     * header alone.
     */
    private fun rows(table: TableData): List<Any> {
        val items = table.stages?.firstOrNull()?.items.orEmpty()
        // The header comes first, then each position. The last position gets a bottom border and
        // the rest a middle one, so three items give MIDDLE, MIDDLE, BOTTOM and a single item
        // gives BOTTOM.
        return listOf(tableUiMapper.createHeaderIndicators()) + items.mapIndexed { index, item ->
            tableUiMapper.createPositionItem(
                model = item,
                backgroundMainType = BackgroundMainType.FLAT,
                borderDrawItemType = if (index == items.lastIndex) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE,
            )
        }
    }
}
