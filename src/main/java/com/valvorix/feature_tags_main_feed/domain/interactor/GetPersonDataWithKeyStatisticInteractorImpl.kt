/*
 * Fetches a player model by tag object id and then fetches a stat for that same id, using the
 * model's keyStatistic as the stat key. It pairs the stat with its model in a PlayerStatistic.
 * Each step runs on the OperationResult returned by the step before it.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.PlayerStatistic
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

class GetPersonDataWithKeyStatisticInteractorImpl(private val mainFeedRepository: MainFeedRepository) :
    GetPersonDataWithKeyStatisticInteractor {

    override suspend fun execute(tagObjectId: String): OperationResult<PlayerStatistic> {

        // The filter tests keyStatistic for emptiness before the flatMap that sends it as
        // keyStatId. The same tagObjectId serves as both the model id and personId.
        return mainFeedRepository.getPlayerModel(tagObjectId)
            .filter { it.keyStatistic.isNotEmpty() }
            .flatMap { playerModel ->
                mainFeedRepository.getPlayerStat(
                    personId = tagObjectId,
                    keyStatId = playerModel.keyStatistic,
                ).map {
                    PlayerStatistic(
                        stat = it,
                        playerModel = playerModel,
                    )
                }
            }
    }

}
