/*
 * One suspend call that loads a player's full data by id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.player.PlayerData

interface PlayersNetworkSource {
    suspend fun loadPlayerFullInfo(id: String): PlayerData
}
