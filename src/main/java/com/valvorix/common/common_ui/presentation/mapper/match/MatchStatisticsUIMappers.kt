/*
 * Turns the per-team statistics around a match into list items for the statistics tab, with one
 * mapper per widget. Each mapper takes a MatchTeamsStats holding the home and away team info plus
 * a data payload of its own shape. It returns an empty list when the stats are null or have
 * nothing to show, so that widget drops out of the list. The widget states passed in decide which
 * team or which season kind is shown, and the mappers keep no state of their own.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersModel
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.match_new.MatchStatRow
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.match_new.MatchTeamsStats
import com.valvorix.common.common_models.domain.match_new.TeamSummaryLine
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersButton
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersStatUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterSummaryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveMatchesUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveTeamsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.LastMatchesWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MeetingsHistoryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.StatisticsSummaryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.StatisticsWidgetUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsWidgetState
import com.valvorix.common.common_ui.presentation.ui_model.match.WidgetTeam
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.Locale

/**
 * The tag id is what a widget uses to open the team; the name is what it shows.
 */
private fun MatchTeamInfo.widgetTeam() = WidgetTeam(tagId, name)

/**
 * Shows "-" for a missing score. Home "A" with 2 and away "B" with 3 gives "A 2 - 3 B", and before
 * any score it gives "A - - - B".
 */
private fun MatchCenterMatch.line() = "$homeTeam ${homeScore ?: "-"} - ${awayScore ?: "-"} $awayTeam"

/**
 * Season kinds in button order. Each key must match a constant name in MatchSummaryStatsButtonType
 * and MatchAvgGameStatsButtonType, because both mappers look them up with valueOf, which throws on
 * a name it does not know.
 */
private val SEASON_KINDS = listOf("TOTAL" to R.string.match_statistics_total, "HOME" to R.string.match_statistics_home, "AWAY" to R.string.match_statistics_away)

/** The match's own statistics per team, with its score line. */
class MatchStatisticsWidgetUIMapper(private val resourceManager: ResourceManager) {
    // Null stats or an empty row list give no items. The header is added only when withHeader is
    // true.
    fun mapStatistics(stats: MatchTeamsStats<List<MatchStatRow>>?, withHeader: Boolean): List<DisplayableItem> {
        val rows = stats?.data?.takeIf { it.isNotEmpty() } ?: return emptyList()
        // The summary line appears only if a row named "goal" exists. Its home and away values
        // form the score, for example "Home 2 - 1 Away".
        val goals = rows.firstOrNull { it.name == "goal" }
        return listOfNotNull(
            MatchHeaderUiModel("match_statistics_title_item_id", resourceManager.getString(R.string.match_statistics_title)).takeIf { withHeader },
            StatisticsWidgetUiModel("match_statistics_widget_item_id", stats.home.widgetTeam(), stats.away.widgetTeam(),
                rows.map { row -> Triple(TITLES[row.name]?.let(resourceManager::getString) ?: row.name, row.home, row.away) }),
            goals?.let { StatisticsSummaryUiModel("match_statistics_summary_item_id", "${stats.home.name} ${it.home} - ${it.away} ${stats.away.name}") },
        )
    }

    private companion object {
        /**
         * Row names that get a translated title. Any other row name is shown exactly as received.
         */
        val TITLES = mapOf(
            "goal" to R.string.player_stats_goals,
            "yellow" to R.string.player_stats_yellow_cards,
            "red" to R.string.player_stats_red_cards,
            "players" to R.string.match_statistics_players,
        )
    }
}

/** The teams' earlier meetings: who won how often, and the matches. */
class MeetingsHistoryUIMapper(private val resourceManager: ResourceManager) {
    fun mapMeetingsHistory(stats: MatchTeamsStats<List<MatchCenterMatch>>?, withHeader: Boolean): List<DisplayableItem> {
        val meetings = stats?.data?.takeIf { it.isNotEmpty() } ?: return emptyList()
        // A missing score counts as 0, so a meeting without scores is no one's win and ends up
        // among the draws. Teams are matched by name, not by id.
        fun wins(team: String) = meetings.count { m ->
            val (home, away) = (m.homeScore ?: 0) to (m.awayScore ?: 0)
            (m.homeTeam == team && home > away) || (m.awayTeam == team && away > home)
        }
        val homeWins = wins(stats.home.name)
        val awayWins = wins(stats.away.name)
        // Draws are the meetings left after both sides' wins: 10 meetings with 4 and 3 wins give 3
        // draws. Each match row shows the first ten characters of scheduledAt, then the score
        // line.
        return listOfNotNull(
            MatchHeaderUiModel("match_meetings_title_item_id", resourceManager.getString(R.string.match_statistics_meetings)).takeIf { withHeader },
            MeetingsHistoryUiModel("match_meetings_item_id", stats.home.widgetTeam(), homeWins, meetings.size - homeWins - awayWins, stats.away.widgetTeam(), awayWins),
            MatchBannerListUiModel("match_meetings_matches_item_id", meetings.map { it.id to "${it.scheduledAt.take(10)}  ${it.line()}" }),
        )
    }
}

/** The best home and away player for the chosen statistic, with the three statistics to choose from. */
class BestPlayersStatsWidgetUIMapper(private val resourceManager: ResourceManager) {
    /**
     * Returns nothing when no entry has a home or an away player. Without a choice in the state,
     * goals is selected.
     */
    fun mapBestPlayersStats(stats: MatchTeamsStats<List<MatchBestPlayersModel>>?, state: BestPlayersWidgetState): List<DisplayableItem> {
        if (stats == null || stats.data.none { it.home != null || it.away != null }) return emptyList()
        // The button item reads buttons[0], [1] and [2], so the enum needs at least three entries.
        // STATS and TITLES need a key for every entry, because getValue throws on a missing one.
        val types = MatchBestPlayersStatsButtonType.entries
        val selected = state.type ?: MatchBestPlayersStatsButtonType.GOALS
        val buttons = types.map { BestPlayersButton(resourceManager.getString(TITLES.getValue(it)), it) }
        // The selected type is turned into its data key through STATS. If no entry has that key,
        // both sides show "-" with "0".
        val best = stats.data.firstOrNull { it.type == STATS.getValue(selected) }
        // A missing side shows the name "-", the value "0" and an empty tag id.
        fun player(side: Pair<MatchPerson, Int>?) = BestPlayerUiModel(side?.first?.tagId.orEmpty(), side?.first?.name ?: "-", side?.second?.toString() ?: "0")
        // The buttons item gets the selected index, and the single stat row reuses that button's
        // title.
        return listOf(
            BestPlayersHeaderUiModel("match_best_players_header_item_id", resourceManager.getString(R.string.match_home_best_players),
                stats.home.tagId, stats.home.name, stats.away.tagId, stats.away.name, BackgroundMainType.FLAT),
            BestPlayersButtonUiModel("match_best_players_buttons_item_id", buttons[0], buttons[1], buttons[2], types.indexOf(selected)),
            BestPlayersStatUiModel("match_best_players_stat_item_id", listOf(
                MatchBestPlayerUiModel("best_${selected.name}", buttons[types.indexOf(selected)].title, player(best?.home), player(best?.away)),
            )),
        )
    }

    private companion object {
        /**
         * Keys of the statistic entries in the data, one for each button type.
         */
        val STATS = mapOf(
            MatchBestPlayersStatsButtonType.GOALS to "goals",
            MatchBestPlayersStatsButtonType.ASSISTS to "assists",
            MatchBestPlayersStatsButtonType.MINUTES to "minutesPlayed",
        )
        val TITLES = mapOf(
            MatchBestPlayersStatsButtonType.GOALS to R.string.player_stats_goals,
            MatchBestPlayersStatsButtonType.ASSISTS to R.string.player_stats_assists,
            MatchBestPlayersStatsButtonType.MINUTES to R.string.player_stats_minutes,
        )
    }
}

/** The chosen team's last matches, with their results for that team. */
class MatchTeamsLastMatchesUIMapper(private val resourceManager: ResourceManager) {
    fun mapLastMatches(stats: MatchTeamsStats<Map<String, List<MatchCenterMatch>>>?, state: LastMatchesWidgetState): List<DisplayableItem> {
        // Empty when every team's list is empty; an empty map also counts, since all is true over
        // no values.
        if (stats == null || stats.data.values.all { it.isEmpty() }) return emptyList()
        // Only a teamId equal to the away tag id picks the away team; anything else, including the
        // default "", picks home. The state holds tag ids, while the data map is keyed by team.id.
        val team = if (state.teamId == stats.away.tagId) stats.away else stats.home
        return listOf(
            MatchHeaderUiModel("match_last_matches_title_item_id", resourceManager.getString(R.string.match_statistics_last_matches)),
            LastFiveMatchesUiModel("match_last_matches_teams_item_id", listOf(stats.home.widgetTeam(), stats.away.widgetTeam()), team.tagId),
            LastFiveTeamsUiModel("match_last_matches_item_id", team.widgetTeam(), stats.data[team.id].orEmpty().map { m ->
                val (own, other) = if (m.homeTeam == team.name) m.homeScore to m.awayScore else m.awayScore to m.homeScore
                // The side is found by team name, so a team playing away in a 1 - 3 match gives
                // own 3 and other 1. The result is "V" when the team scored more, "P" when it
                // scored fewer, "N" when level, and "-" when a score is missing.
                Triple(m.id, m.line(), when { own == null || other == null -> "-"; own > other -> "V"; own < other -> "P"; else -> "N" })
            }),
        )
    }
}

/** The teams' season records before the match, at home, away or in all. */
class MatchSummaryStatsWidgetUIMapper(private val resourceManager: ResourceManager) {
    fun mapSummaryStats(stats: MatchTeamsStats<List<TeamSummaryLine>>?, state: SummaryStatsWidgetState): List<DisplayableItem> {
        // No season lines means no widget at all.
        if (stats == null || stats.data.isEmpty()) return emptyList()
        return listOf(
            MatchHeaderUiModel("match_summary_title_item_id", resourceManager.getString(R.string.match_statistics_season)),
            SummaryStatsListUiModel("match_summary_buttons_item_id", SEASON_KINDS.mapIndexed { index, (kind, title) ->
                val type = com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType.valueOf(kind)
                // Button ids follow SEASON_KINDS order, and only the button equal to state.type is
                // marked selected.
                SummaryStatsButtonUiModel("match_summary_button_$index", resourceManager.getString(title), type, type == state.type)
            }),
            SummaryStatsUiModel("match_summary_item_id", listOf(R.string.match_statistics_played, R.string.match_statistics_won, R.string.match_statistics_drawn,
                R.string.match_statistics_lost, R.string.player_stats_goals).map(resourceManager::getString),
                listOf(stats.home, stats.away).map { team ->
                    val line = stats.data.firstOrNull { it.teamId == team.id && it.kind == state.type.name }
                    // Values follow the titles: played, won, drawn, lost, then goals as
                    // "for:against". A team with no line for the chosen kind, matched by team.id
                    // and the enum name, shows zeros and "0:0".
                    team.widgetTeam() to listOf(line?.played, line?.win, line?.draw, line?.loss).map { "${it ?: 0}" } +
                        "${line?.goalsFor ?: 0}:${line?.goalsAgainst ?: 0}"
                }),
        )
    }
}

/** The chosen team's season goals by quarter of an hour. */
class MatchTeamsGoalsPerQuarterWidgetUIMapper(private val resourceManager: ResourceManager) {
    fun mapGoalsPerQuarter(stats: MatchTeamsStats<Map<String, List<Int>>>?, state: GoalsPerQuarterWidgetState): List<DisplayableItem> {
        // Empty when all teams' counts are zero, and also when their lists are empty.
        if (stats == null || stats.data.values.all { goals -> goals.all { it == 0 } }) return emptyList()
        // Picks the team the same way as the last-matches widget: only a match with the away tag
        // id selects the away team.
        val team = if (state.teamId == stats.away.tagId) stats.away else stats.home
        val goals = stats.data[team.id].orEmpty()
        // Each index is a 15-minute span: index 0 gives "0-15'" and index 5 gives "75-90'". The
        // number of spans follows the data, and the summary adds all counts.
        return listOf(
            MatchHeaderUiModel("match_quarters_title_item_id", resourceManager.getString(R.string.match_statistics_quarters)),
            GoalsPerQuarterUiModel("match_quarters_item_id", listOf(stats.home.widgetTeam(), stats.away.widgetTeam()), team.tagId,
                goals.mapIndexed { index, count -> "${index * 15}-${index * 15 + 15}'" to count }),
            GoalsPerQuarterSummaryUiModel("match_quarters_summary_item_id", "${resourceManager.getString(R.string.match_statistics_total)}: ${goals.sum()}"),
        )
    }
}

/** The teams' goals scored and conceded and points per match, at home, away or in all. */
class AvgGameStatsWidgetUIMapper(private val resourceManager: ResourceManager) {
    fun mapAvgGameStats(stats: MatchTeamsStats<List<TeamSummaryLine>>?, state: AvgGameStatsWidgetState): List<DisplayableItem> {
        if (stats == null || stats.data.isEmpty()) return emptyList()
        // Uses one decimal with Locale.ROOT, so the separator is always a dot. Seven goals in 4
        // played gives "1.8", and 0 played gives "-".
        fun average(total: Int, played: Int) = if (played == 0) "-" else String.format(Locale.ROOT, "%.1f", total.toDouble() / played)
        return listOf(
            AvgGameStatsHeaderUiModel("match_averages_title_item_id", resourceManager.getString(R.string.match_statistics_averages)),
            AvgGameStatsListUiModel("match_averages_buttons_item_id", SEASON_KINDS.mapIndexed { index, (kind, title) ->
                val type = com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType.valueOf(kind)
                AvgGameStatsButtonUiModel("match_averages_button_$index", resourceManager.getString(title), type, type == state.type)
            }),
            AvgGameStatsUiModel("match_averages_item_id", listOf(R.string.match_statistics_scored, R.string.match_statistics_conceded,
                R.string.match_statistics_points).map(resourceManager::getString),
                listOf(stats.home, stats.away).map { team ->
                    val line = stats.data.firstOrNull { it.teamId == team.id && it.kind == state.type.name }
                    // A team with no line for the chosen kind has 0 played, so all of its averages
                    // show "-".
                    val played = line?.played ?: 0
                    // Points count 3 per win and 1 per draw. Two wins and one draw in 4 matches
                    // give 7 / 4, shown as "1.8".
                    team.widgetTeam() to listOf(average(line?.goalsFor ?: 0, played), average(line?.goalsAgainst ?: 0, played),
                        average(3 * (line?.win ?: 0) + (line?.draw ?: 0), played))
                }),
        )
    }
}
