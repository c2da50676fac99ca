/*
 * Match-centre models: a single match, and a country's group of matches.
 */
package com.valvorix.common.common_models.domain.match_center

/** A country's matches, by kick-off time. */
data class CountryMatches(val countryName: String, val matches: List<MatchCenterMatch>)

/**
 * The scores and tournament fields are nullable, and status is kept as a raw string.
 */
data class MatchCenterMatch(
    val id: String,
    val scheduledAt: String,
    val status: String,
    val homeTeam: String,
    val awayTeam: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val tournamentId: String?,
    val tournamentName: String?,
)
