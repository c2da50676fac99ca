/*
 * Loads news for a multi-tag request from the transfers network source.
 */
package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.news.MultipleTagNewsRequest
import com.valvorix.core.core_network.source.TransfersNetworkSource

/** The news tagged with every one of a request's tags, newest first. */
class GetMultipleTagNewsInteractor(private val networkSource: TransfersNetworkSource) {
    /**
     * A new ResultHandler is built on every call; its execute wraps the loadNews call and yields
     * the OperationResult of content models.
     */
    suspend fun getNews(request: MultipleTagNewsRequest): OperationResult<List<MatchContentModel>> =
        ResultHandler().execute { networkSource.loadNews(request) }
}
