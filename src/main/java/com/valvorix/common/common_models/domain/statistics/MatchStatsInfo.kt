package com.valvorix.common.common_models.domain.statistics

/** What a player did in one match. */
data class MatchStatsInfo(
    val matchId: String,
    val date: String,
    val homeTeam: String,
    val awayTeam: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val isHome: Boolean,
    val started: Boolean,
    val minutesPlayed: Int,
    val goals: Int,
    val assists: Int,
    val yellowCards: Int,
    val redCards: Int,
)
