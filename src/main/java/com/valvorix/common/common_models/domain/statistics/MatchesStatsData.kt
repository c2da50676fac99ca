package com.valvorix.common.common_models.domain.statistics

/** A player's matches of a season, newest first. */
data class MatchesStatsData(
    val seasonId: String,
    val tournamentName: String?,
    val matches: List<MatchStatsInfo>,
)
