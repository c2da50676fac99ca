package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.SeasonsData
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.core.core_network.PlayerSeasonsQuery

/**
 * A player's seasons, newest first: the seasons of one year (e.g. "2025/26") are one entry with
 * the tournaments played in it (each by its season's id, which loads its matches), and the newest
 * year is selected.
 */
class SeasonNetworkSourceImpl(private val apolloClient: ApolloClient) : SeasonNetworkSource {

    override suspend fun loadPlayerSeasons(id: String): SeasonsData {
        val player = apolloClient.query(PlayerSeasonsQuery(playerId = id)).execute().dataOrThrow()
            .stat.football.stat_player ?: throw NoSuchElementException("No player $id")
        val seasons = player.seasons
            .sortedByDescending { it.startDate }
            .groupBy { it.name }
            .map { (name, seasonsOfYear) ->
                Season(
                    id = seasonsOfYear.first().id,
                    seasonId = name,
                    name = name,
                    tournaments = seasonsOfYear.map { Tournament(it.id, it.tournament.name) },
                )
            }
        return SeasonsData(seasons = seasons, selectedSeasonId = seasons.firstOrNull()?.seasonId)
    }
}
