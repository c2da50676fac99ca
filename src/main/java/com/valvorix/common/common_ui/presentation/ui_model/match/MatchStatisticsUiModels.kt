package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.DisplayableItem

/** Which season record the summary and the averages show. */
enum class MatchSummaryStatsButtonType { TOTAL, HOME, AWAY }

enum class MatchAvgGameStatsButtonType { TOTAL, HOME, AWAY }

/** The choices of the statistics tab's widgets. */
data class BestPlayersWidgetState(val type: MatchBestPlayersStatsButtonType? = null)

data class LastMatchesWidgetState(val teamId: String = "")

data class SummaryStatsWidgetState(val type: MatchSummaryStatsButtonType = MatchSummaryStatsButtonType.TOTAL)

data class GoalsPerQuarterWidgetState(val teamId: String = "")

data class AvgGameStatsWidgetState(val type: MatchAvgGameStatsButtonType = MatchAvgGameStatsButtonType.TOTAL)

/** A team of a widget: its tag, to open, and its name. */
data class WidgetTeam(val tagId: String, val name: String)

/** A widget's title. */
data class MatchHeaderUiModel(override val id: String, val title: String) : DisplayableItem

/** Each team's value for each statistic of the match. */
data class StatisticsWidgetUiModel(override val id: String, val home: WidgetTeam, val away: WidgetTeam, val rows: List<Triple<String, Int, Int>>) : DisplayableItem

data class StatisticsSummaryUiModel(override val id: String, val text: String) : DisplayableItem

/** The teams' earlier meetings: each team's wins and the draws. */
data class MeetingsHistoryUiModel(override val id: String, val home: WidgetTeam, val homeWins: Int, val draws: Int, val away: WidgetTeam, val awayWins: Int) : DisplayableItem

/** Match rows, each opening its match: (match id, text). */
data class MatchBannerListUiModel(override val id: String, val matches: List<Pair<String, String>>) : DisplayableItem

/** The team whose last matches show. */
data class LastFiveMatchesUiModel(override val id: String, val teams: List<WidgetTeam>, val selectedTeamId: String) : DisplayableItem

/** The chosen team's last matches: (match id, text, result W/D/L). */
data class LastFiveTeamsUiModel(override val id: String, val team: WidgetTeam, val matches: List<Triple<String, String, String>>) : DisplayableItem

data class SummaryStatsButtonUiModel(override val id: String, val title: String, val type: MatchSummaryStatsButtonType, val selected: Boolean) : DisplayableItem

data class SummaryStatsListUiModel(override val id: String, val buttons: List<SummaryStatsButtonUiModel>) : DisplayableItem

/** Each team's record: the team and its values (played, won, drawn, lost, goals). */
data class SummaryStatsUiModel(override val id: String, val titles: List<String>, val rows: List<Pair<WidgetTeam, List<String>>>) : DisplayableItem

data class AvgGameStatsHeaderUiModel(override val id: String, val title: String) : DisplayableItem

data class AvgGameStatsButtonUiModel(override val id: String, val title: String, val type: MatchAvgGameStatsButtonType, val selected: Boolean) : DisplayableItem

data class AvgGameStatsListUiModel(override val id: String, val buttons: List<AvgGameStatsButtonUiModel>) : DisplayableItem

/** Each team's averages per match: the team and its values. */
data class AvgGameStatsUiModel(override val id: String, val titles: List<String>, val rows: List<Pair<WidgetTeam, List<String>>>) : DisplayableItem

/** The chosen team's goals by quarter of an hour: (quarter, goals). */
data class GoalsPerQuarterUiModel(override val id: String, val teams: List<WidgetTeam>, val selectedTeamId: String, val quarters: List<Pair<String, Int>>) : DisplayableItem

data class GoalsPerQuarterSummaryUiModel(override val id: String, val text: String) : DisplayableItem

/** A banner ad among a list's rows. */
data class MatchBannerAdUIModel(override val id: String, val priority: Int, val topPadding: Int = 0) : DisplayableItem
