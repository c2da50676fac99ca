/*
 * Declares the main feed's two suspending lookups: a player's full model by id, and one key stat.
 */
package com.valvorix.feature_tags_main_feed.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PlayerModel
import com.valvorix.core.core_network.models.Stat

interface MainFeedRepository {
    suspend fun getPlayerModel(id: String): OperationResult<PlayerModel>
    suspend fun getPlayerStat(personId: String, keyStatId: String): OperationResult<Stat>
}
