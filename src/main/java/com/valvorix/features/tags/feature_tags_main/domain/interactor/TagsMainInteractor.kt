/*
 * Loads a tag through TagNetworkSource and returns the outcome as an OperationResult instead of
 * throwing.
 */
package com.valvorix.features.tags.feature_tags_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagInfo
import com.valvorix.core.core_network.source.TagNetworkSource

/** Loads the tag a tag page shows. */
class TagsMainInteractor(private val tagNetworkSource: TagNetworkSource) {
    /**
     * Any Exception from loadTag becomes an Error result. Throwables that are not Exceptions still
     * propagate.
     */
    suspend fun execute(tagIdModel: TagIdModel): OperationResult<TagInfo> = try {
        OperationResult.Success(tagNetworkSource.loadTag(tagIdModel))
    } catch (exception: Exception) {
        OperationResult.Error(exception)
    }
}
