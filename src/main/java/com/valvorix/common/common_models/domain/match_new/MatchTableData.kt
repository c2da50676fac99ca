package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_models.domain.table.TableData

/**
 * A match's table tab: its tournament's standings by kind (total, home, away) up to the match's round, or
 * its cup's duels; each team's place and the tour it stands at; the season's tours and the match's one.
 */
data class MatchTableData(
    val teams: List<MatchTeamInfo>,
    val standings: Map<String, TableData>,
    val duels: List<MatchTableDuel>,
    val promotion: Map<String, Pair<Int?, String?>>,
    val tours: List<Pair<Int, String>>,
    val roundNumber: Int?,
)

/** One tie of a cup's bracket: its round, its sides, its winner and its matches. */
data class MatchTableDuel(val id: String, val round: String, val title: String, val winner: String?, val matches: List<MatchCenterMatch>)
