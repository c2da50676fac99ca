/*
 * Loads one player's full profile with a single Apollo query and maps the generated result into
 * PlayerData: the person kind, personal fields, transfers and teams. A missing player raises
 * NoSuchElementException naming the id instead of returning null.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerData
import com.valvorix.common.common_models.domain.player.PlayerTeam
import com.valvorix.common.common_models.domain.player.PlayerTransfer
import com.valvorix.core.core_network.PlayerFullInfoQuery
import com.valvorix.core.core_network.type.StatPersonType

class PlayersNetworkSourceImpl(private val apolloClient: ApolloClient) : PlayersNetworkSource {

    override suspend fun loadPlayerFullInfo(id: String): PlayerData {
        // dataOrThrow fails on a response without data, and a null stat_player then becomes the
        // exception.
        val player = apolloClient.query(PlayerFullInfoQuery(playerId = id)).execute().dataOrThrow()
            .stat.football.stat_player ?: throw NoSuchElementException("No player $id")
        // Every type other than COACH maps to PLAYER. groupItems is always null from this source,
        // and a team without a logo gives a null picture.
        return PlayerData(
            id = player.id,
            type = if (player.type == StatPersonType.COACH) FootballPersonType.COACH else FootballPersonType.PLAYER,
            name = player.name,
            country = player.country,
            city = player.city,
            number = player.number,
            secondNumber = player.secondNumber,
            transfers = player.transfers.map {
                // One transfer per server entry, in the same order; the team's name and main logo
                // come from the shared team fragment.
                PlayerTransfer(
                    name = it.team.playerTeamFragment.name,
                    picture = it.team.playerTeamFragment.logo?.main,
                    type = it.type,
                    fee = it.fee,
                    currency = it.currency,
                    date = it.date,
                )
            },
            groupItems = null,
            teams = player.teams.map { PlayerTeam(it.playerTeamFragment.name, it.playerTeamFragment.logo?.main) },
        )
    }
}
