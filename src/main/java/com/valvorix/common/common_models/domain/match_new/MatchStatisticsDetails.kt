package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch

/** One part of a match's statistics, with the match's two teams. */
data class MatchTeamsStats<T>(val home: MatchTeamInfo, val away: MatchTeamInfo, val data: T)

/** For one statistic of this match ("goal", "yellow", "red", "players"), each team's value. */
data class MatchStatRow(val name: String, val home: Int, val away: Int)

/** A team's season record before the match; [kind] is TOTAL, HOME or AWAY. */
data class TeamSummaryLine(val teamId: String, val kind: String, val played: Int, val win: Int, val draw: Int, val loss: Int, val goalsFor: Int, val goalsAgainst: Int)

/** A match's statistics tab: its statistics, the teams' meetings, best players, last matches, season records and goals by quarter. */
class MatchStatisticsDetails(
    private val state: MatchState,
    private val home: MatchTeamInfo,
    private val away: MatchTeamInfo,
    private val statistics: List<MatchStatRow>,
    private val meetings: List<MatchCenterMatch>,
    private val bestPlayers: List<MatchBestPlayersModel>,
    private val lastMatches: Map<String, List<MatchCenterMatch>>,
    private val summary: List<TeamSummaryLine>,
    private val goalsPerQuarter: Map<String, List<Int>>,
) {
    fun matchState() = state

    fun statistics() = MatchTeamsStats(home, away, statistics)

    fun meetingsHistory() = MatchTeamsStats(home, away, meetings)

    fun bestPlayersStats() = MatchTeamsStats(home, away, bestPlayers)

    fun teamsLastMatches() = MatchTeamsStats(home, away, lastMatches)

    fun summaryStats() = MatchTeamsStats(home, away, summary)

    fun goalsPerQuarter() = MatchTeamsStats(home, away, goalsPerQuarter)

    /** The averages per match come from the same season records. */
    fun avgGameStats() = MatchTeamsStats(home, away, summary)
}
