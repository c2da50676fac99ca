/*
 * Runs one Apollo query per call for a player's match statistics and maps each shared match-stat
 * fragment through toMatchStatsInfo. The season load requires the player and throws
 * NoSuchElementException without one. The last-match and single-match loads return null when the
 * player or the match is missing.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.core.core_network.PlayerLastMatchStatsQuery
import com.valvorix.core.core_network.PlayerMatchStatsQuery
import com.valvorix.core.core_network.PlayerSeasonMatchesStatsQuery
import com.valvorix.core.core_network.fragment.PlayerMatchStatFragment

class TagStatisticsNetworkSourceImpl(private val apolloClient: ApolloClient) : TagStatisticsNetworkSource {

    /** The tournament name comes in the app's language. */
    override suspend fun loadPlayerSeasonMatchesStats(id: String, seasonId: String, language: String): MatchesStatsData {
        // Optional.present always sends the language with the query.
        val query = PlayerSeasonMatchesStatsQuery(playerId = id, seasonId = seasonId, language = Optional.present(language))
        val player = apolloClient.query(query).execute().dataOrThrow()
            .stat.football.stat_player ?: throw NoSuchElementException("No player $id")
        // tournamentName is null when no season in the player's list has seasonId, and the matches
        // keep the server's order.
        return MatchesStatsData(
            seasonId = seasonId,
            tournamentName = player.seasons.find { it.id == seasonId }?.tournament?.name,
            matches = player.seasonMatches.map { it.playerMatchStatFragment.toMatchStatsInfo() },
        )
    }

    /**
     * The safe-call chain turns a missing player or last match into null instead of an exception.
     */
    override suspend fun loadPlayerLastMatchStatsInfo(id: String): MatchStatsInfo? =
        apolloClient.query(PlayerLastMatchStatsQuery(playerId = id)).execute().dataOrThrow()
            .stat.football.stat_player?.lastMatch?.playerMatchStatFragment?.toMatchStatsInfo()

    /**
     * Same null handling as the last-match load, for the match named by matchId.
     */
    override suspend fun loadPlayerMatchStatsInfo(id: String, matchId: String): MatchStatsInfo? =
        apolloClient.query(PlayerMatchStatsQuery(playerId = id, matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_player?.matchStat?.playerMatchStatFragment?.toMatchStatsInfo()

    /**
     * isHome compares the home team's id with the player's team id, so a home id of 7 and a team
     * id of 7 give true. A missing home or away team leaves an empty name.
     */
    private fun PlayerMatchStatFragment.toMatchStatsInfo() = MatchStatsInfo(
        matchId = match.id,
        date = match.scheduledAt,
        homeTeam = match.home?.name.orEmpty(),
        awayTeam = match.away?.name.orEmpty(),
        homeScore = match.homeScore,
        awayScore = match.awayScore,
        isHome = match.home?.id == team.id,
        started = started,
        minutesPlayed = minutesPlayed,
        goals = goals,
        assists = assists,
        yellowCards = yellowCards,
        redCards = redCards,
    )
}
