/*
 * Implements ProfileRepository by passing each call unchanged to the matching NetworkService
 * request inside resultHandler.execute, so every outcome comes back as an OperationResult; nothing
 * is cached or mapped here. userPosts calls NetworkService.user, and discussion calls comments
 * with the thread id and sort as given.
 */
package com.valvorix.feature.feature_profile.data

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.NetworkService
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

class ProfileRepositoryImpl(
    private val networkService: NetworkService,
    private val resultHandler: ResultHandler,
) : ProfileRepository {

    override suspend fun userPosts(userId: String) = resultHandler.execute { networkService.user(userId) }

    override suspend fun discussion(threadId: String, sort: String) = resultHandler.execute { networkService.comments(threadId, sort) }

    override suspend fun vote(commentId: String, vote: Int) = resultHandler.execute { networkService.voteComment(commentId, vote) }

    override suspend fun notifications() = resultHandler.execute { networkService.notifications() }
}
