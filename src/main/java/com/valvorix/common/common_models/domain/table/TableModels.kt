package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.MatchResultState

/** A tournament's standings at one stage: its groups, or its regular table as stages. */
data class TableData(
    val stageType: TableStageType,
    val groups: List<TableGroup>? = null,
    val stages: List<TableStage>? = null,
)

enum class TableStageType { GROUP, REGULAR, PLAYOFF }

data class TableGroup(val name: String, val items: List<TableItem>)

data class TableStage(val items: List<TableItem>)

/** A team's line in a table; [legend] is the zone its place is in, [rankChange] how its place moved since the last round. */
data class TableItem(
    val id: String,
    val teamId: String,
    val title: String,
    val imageUrl: String?,
    val rank: Int,
    val position: Int,
    val games: Int,
    val wins: Int,
    val draws: Int,
    val loses: Int,
    val goalsDiff: Int,
    val scoredGoals: Int,
    val missedGoals: Int,
    val points: Int,
    val lastResults: List<TableMatchResultItem>,
    val legend: TournamentLegend?,
    val rankChange: TableRankChange?,
)

data class TableMatchResultItem(val matchId: String, val result: MatchResultState?)

enum class TableRankChange { UP, DOWN, STAYED }

/** The outcome a table place leads to. */
enum class TournamentLegend {
    CHAMPIONS_LEAGUE, EIGHT_FINALS, FINAL_TOURNAMENT, CONMEBOL_LEBERTADORES, CAF_CHAMPIONS_LEAGUE, PROMOTION, AFC_CHAMPIONS_LEAGUE,
    CHAMPIONSHIP_ROUND, CHAMPIONS_LEAGUE_QUALIFICATION, FINAL_TOURNAMENT_OR_PLAY_OFF, PLAY_OFF, CONMEBOL_LIBERTADORES_QUALIFIERS,
    AFC_CHAMPIONS_LEAGUE_QUALIFIERS, EUROPA_LEAGUE, POSSIBLE_PLAY_OFF, CONMEBOL_SUDAMERICANA, CAF_CONFEDERATION_CUP, PROMOTION_PLAY_OFF,
    EUROPA_LEAGUE_QUALIFICATION, UEFA_EUROPA_LEAGUE_PLAY_OFF, CONMEBOL_SUDAMERICANA_QUALIFIERS, UEFA_CONFERENCE_LEAGUE,
    UEFA_CONFERENCE_LEAGUE_QUALIFIERS, MIDDLE_PLAY_OFF, UEFA_CONFERENCE_LEAGUE_PLAY_OFFS, RELEGATION_PLAY_OFF, RELEGATION_ROUND, RELEGATION,
}
