/*
 * Loads a tournament tag's seasons and a season's player and team rankings through Apollo queries.
 * The seasons come without tournaments, and each ranking pairs a person or team with its value in
 * the server's order. A missing season raises NoSuchElementException.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayersRanking
import com.valvorix.common.common_models.domain.statistics.RankedTeam
import com.valvorix.common.common_models.domain.statistics.TeamsRanking
import com.valvorix.core.core_network.SeasonPlayersRankingQuery
import com.valvorix.core.core_network.SeasonTeamsRankingQuery
import com.valvorix.core.core_network.TournamentSeasonsQuery

/** A tournament tag's seasons and a season's rankings of players and teams. */
class TournamentNetworkSource(private val apolloClient: ApolloClient) {

    /**
     * A missing tag or seasons list yields an empty list, and each season's id fills both id and
     * seasonId.
     */
    suspend fun loadSeasons(tagId: String) =
        apolloClient.query(TournamentSeasonsQuery(tagId)).execute().dataOrThrow().tag?.seasons.orEmpty().map { Season(it.id, it.id, it.name, emptyList()) }

    /**
     * Only the players ranking uses this helper; loadTeamsRanking runs its own query with the same
     * null check.
     */
    private suspend fun season(seasonId: String) = apolloClient.query(SeasonPlayersRankingQuery(seasonId)).execute().dataOrThrow().stat.football.stat_season
        ?: throw NoSuchElementException("No season $seasonId")

    /**
     * The player fragment's id, tag id, name and number build each MatchPerson, and the tag id may
     * be null.
     */
    suspend fun loadPlayersRanking(seasonId: String) = PlayersRanking(
        season(seasonId).topPlayers.map { MatchPerson(it.player.overviewPlayerFragment.id, it.player.overviewPlayerFragment.tag?.id, it.player.overviewPlayerFragment.name, it.player.overviewPlayerFragment.number) to it.value },
    )

    /**
     * A team's tag id may be null, and the value is kept exactly as the server sends it.
     */
    suspend fun loadTeamsRanking(seasonId: String) = TeamsRanking(
        (apolloClient.query(SeasonTeamsRankingQuery(seasonId)).execute().dataOrThrow().stat.football.stat_season ?: throw NoSuchElementException("No season $seasonId"))
            .topTeams.map { RankedTeam(it.team.tag?.id, it.team.name) to it.value },
    )
}
