/*
 * Fetches a page's share link from the tag network source and wraps the outcome in an
 * OperationResult.
 */
package com.valvorix.common.common_bl.page.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.ShareLinkRequest
import com.valvorix.core.core_network.source.TagNetworkSource

/** The web link of a page, from the data server. */
class GetPageShareLinkInteractor(private val tagNetworkSource: TagNetworkSource) {
    suspend fun execute(request: ShareLinkRequest): OperationResult<String> = try {
        OperationResult.Success(tagNetworkSource.loadShareLink(request))
    } catch (exception: Exception) {
        OperationResult.Error(exception)
    }
}
