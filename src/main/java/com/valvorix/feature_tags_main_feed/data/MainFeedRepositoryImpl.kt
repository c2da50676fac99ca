/*
 * Implements the main-feed repository on top of the player repository and the main-feed network
 * source. Each network call runs inside the result handler, so callers receive an OperationResult
 * for both player data and a single key stat.
 */
package com.valvorix.feature_tags_main_feed.data

import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.PlayerModel
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

class MainFeedRepositoryImpl(
    private val networkSource: MainFeedNetworkSource,
    private val playersRepository: PlayersRepository,
    private val resultHandler: ResultHandler,
) : MainFeedRepository {

    /**
     * The player's full info is loaded first. Inside flatMap, the same id then fetches the key
     * statistic, and the two are combined into one PlayerModel.
     */
    override suspend fun getPlayerModel(id: String): OperationResult<PlayerModel> =
        playersRepository.loadPlayerFullInfo(id).flatMap { player -> resultHandler.execute { PlayerModel(player, networkSource.loadKeyStatistic(id)) } }

    override suspend fun getPlayerStat(personId: String, keyStatId: String) = resultHandler.execute { networkSource.loadKeyStat(personId, keyStatId) }
}
