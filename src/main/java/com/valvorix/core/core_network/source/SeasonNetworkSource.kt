/*
 * One suspend call that loads the seasons a player has played.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.season.SeasonsData

interface SeasonNetworkSource {
    suspend fun loadPlayerSeasons(id: String): SeasonsData
}
