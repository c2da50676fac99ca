/*
 * Builds the person statistics list as a flat sequence of displayable items, always in the same
 * order, from one screen state. The public map method reads the seasons, the chosen season and
 * tournament, the ad models and the match stats from that state. The two private helpers give the
 * table's column titles and each match's five statistics in one shared order, so the heading, the
 * match rows and the totals line up column by column.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.FilterDropDownModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonFiltersModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonMatchItemModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilter
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableRowModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableTotalModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PlaceholderItemModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.SpacerItemModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.WidgetHeaderModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonRenderItems
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

/**
 * The screen's list from its state: header ad, the season and tournament filters, the table of the
 * player's matches with their totals (or a placeholder), footer ad. No seasons give no list.
 */
internal class PersonStatisticsUIMapper(private val resourceManager: ResourceManager) {

    fun map(state: PersonStatisticsScreenState): PersonRenderItems {
        val seasons = state.seasonsData?.seasons.orEmpty()
        if (seasons.isEmpty()) return PersonRenderItems()
        // A selectedSeasonId that matches no season falls back to the first one, so the season
        // filter always names a listed season. For example, id "x" among seasons [a, b] shows a.
        val season = seasons.find { it.id == state.selectedSeasonId } ?: seasons.first()
        val allTournaments = resourceManager.getString(R.string.player_stats_all_tournaments)
        val items = mutableListOf<DisplayableItem>()
        // The header ad is added only when the state holds a header banner model, and that model
        // itself is not passed into the item.
        if (state.adsHeaderBannerModel != null) items += AdHeaderBannerUiModel()
        // The season dropdown is titled with the chosen season and offers every season. The
        // tournament dropdown is titled with the selected tournament of that season, or with the
        // all-tournaments string when none matches. Its options start with an all-tournaments
        // entry under state.allTournamentsItemId, followed by the season's tournaments.
        items += PersonFiltersModel(
            id = "filters",
            filters = listOf(
                FilterDropDownModel(season.name, seasons.map { PersonStatisticsFilterItem(it.id, it.name, PersonStatisticsFilter.BY_SEASON) }),
                FilterDropDownModel(
                    title = season.tournaments.find { it.id == state.selectedTournamentId }?.name ?: allTournaments,
                    options = listOf(PersonStatisticsFilterItem(state.allTournamentsItemId, allTournaments, PersonStatisticsFilter.BY_TOURNAMENT)) +
                        season.tournaments.map { PersonStatisticsFilterItem(it.id, it.name, PersonStatisticsFilter.BY_TOURNAMENT) },
                ),
            ),
        )
        items += WidgetHeaderModel("matches_header", resourceManager.getString(R.string.player_stats_matches), BackgroundMainType.FLAT)
        // A null stats object and an empty match list both end here and give the placeholder, with
        // no heading or totals.
        val matches = state.seasonMatchesStatsData?.matches.orEmpty()
        if (matches.isEmpty()) {
            items += PlaceholderItemModel("matches_placeholder", BackgroundMainType.FLAT)
        } else {
            // The first column's title is followed by the five statistic titles, in the same order
            // as values() emits them.
            items += PersonTableRowModel("table_heading", resourceManager.getString(R.string.player_stats_match), columnTitles())
            // Rows keep the order the state holds them in. Item ids come from matchId, and
            // isFirstMatch is true only for index 0.
            matches.forEachIndexed { index, match ->
                items += PersonMatchItemModel(
                    id = "match_${match.matchId}",
                    matchId = match.matchId,
                    date = match.date.take(DATE_LENGTH),
                    opponent = if (match.isHome) match.awayTeam else match.homeTeam,
                    score = if (match.homeScore == null || match.awayScore == null) "-" else "${match.homeScore}-${match.awayScore}",
                    values = match.values(),
                    isFirstMatch = index == 0,
                )
            }
            // Each row's strings are parsed back to Int and summed column by column with zip. For
            // example, [90,1,0,0,0] and [45,0,1,1,0] give [135,1,1,1,0], and the title gets the
            // count appended, as in "(2)". The reduce call runs only in this branch, where matches
            // is not empty.
            items += PersonTableTotalModel(
                id = "table_total",
                title = resourceManager.getString(R.string.player_stats_total) + " (${matches.size})",
                values = matches.map { it.values().map(String::toInt) }.reduce { sum, row -> sum.zip(row, Int::plus) }.map(Int::toString),
            )
        }
        // The card is closed with a spacer, then the footer ad is added only when its model is
        // present, then a bottom space of the same height.
        items += SpacerItemModel("card_end", CARD_END_HEIGHT, BackgroundMainType.FLAT)
        if (state.adsFooterBannerModel != null) items += AdBannerUiModel()
        items += SpaceUIModel("bottom_space", CARD_END_HEIGHT)
        return PersonRenderItems(items)
    }

    /**
     * This order must match values(), or the headings would label the wrong numbers.
     */
    private fun columnTitles() = listOf(
        R.string.player_stats_minutes, R.string.player_stats_goals, R.string.player_stats_assists,
        R.string.player_stats_yellow_cards, R.string.player_stats_red_cards,
    ).map(resourceManager::getString)

    /**
     * The five statistics are minutes, goals, assists, yellow cards and red cards, as strings,
     * which the totals parse back to numbers.
     */
    private fun MatchStatsInfo.values() = listOf(minutesPlayed, goals, assists, yellowCards, redCards).map(Int::toString)

    private companion object {
        // A longer date string keeps only its first ten characters, and a shorter one stays whole.
        const val DATE_LENGTH = 10
        const val CARD_END_HEIGHT = 16
    }
}
