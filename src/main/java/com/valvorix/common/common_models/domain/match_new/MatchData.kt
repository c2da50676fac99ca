package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_models.domain.table.TableData

/** A match's overview: its events, line-ups, table, broadcast, best players, odds, and the news and posts about it. */
data class MatchData(
    val matchId: String,
    val state: MatchState,
    val home: MatchTeamInfo,
    val away: MatchTeamInfo,
    val events: List<MatchEventModel>,
    val lineups: List<MatchLineupPlayer>,
    val standings: MatchStandingsModel?,
    /** Broadcast messages by id, in the order of the match. */
    val broadcast: Map<String, MatchBroadcastMessage>,
    val bestPlayers: List<MatchBestPlayersModel>,
    val odds: List<MatchOdds>,
    val contents: List<MatchContentModel>,
) {
    /** The line-ups with their teams and events; null while the match has none. */
    fun lineupInfo(): MatchLineupInfo? = if (lineups.isEmpty()) null else MatchLineupInfo(home, away, lineups, events)

    fun matchInfo(): MatchState = state
}

/** A match's line-ups; the home team's squad, popular line-up and top players show first. */
data class MatchLineupInfo(val home: MatchTeamInfo, val away: MatchTeamInfo, val players: List<MatchLineupPlayer>, val events: List<MatchEventModel>) {
    fun teams() = this

    fun squadTeamId() = home.id

    fun popularLineupTeamId() = home.id

    fun topPlayersTeamId() = home.id
}

/** A team of the match: its tag, coach and next match. */
data class MatchTeamInfo(val id: String, val tagId: String, val name: String, val coach: MatchPerson?, val nextMatch: MatchCenterMatch?)

data class MatchPerson(val id: String, val tagId: String?, val name: String, val number: Int)

data class MatchEventModel(val id: String, val type: String, val minute: Int, val isHome: Boolean, val player: MatchPerson?)

data class MatchLineupPlayer(val player: MatchPerson, val isHome: Boolean, val minuteIn: Int, val minuteOut: Int)

/** The table of the match's tournament, and the match's two teams in it. */
data class MatchStandingsModel(val tableData: TableData?, val teamIds: List<String>)

data class MatchBroadcastMessage(val id: String, val minute: Int, val text: String)

/** For one statistic (goals, assists, minutesPlayed), the best home and away player and their values. */
data class MatchBestPlayersModel(val type: String, val home: Pair<MatchPerson, Int>?, val away: Pair<MatchPerson, Int>?)

data class MatchOdds(val bookmaker: String, val home: Double, val draw: Double, val away: Double)

/** A news item ([isNews]) or a post about the match. */
data class MatchContentModel(
    val id: String,
    val isNews: Boolean,
    val title: String,
    val author: String,
    val commentsCount: Int,
    val reactions: Int,
    val reacted: Boolean,
)
