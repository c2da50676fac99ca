/*
 * Declares one suspending call that turns a tag object id into a PlayerStatistic result.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PlayerStatistic

interface GetPersonDataWithKeyStatisticInteractor {
    suspend fun execute(tagObjectId: String): OperationResult<PlayerStatistic>
}
