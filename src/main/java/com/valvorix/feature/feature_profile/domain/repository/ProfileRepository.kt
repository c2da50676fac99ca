/*
 * Declares the profile feature's data calls, all suspending and all returning OperationResult: a
 * user's posts, a thread's content paired with its comments in a given sort order, a vote on a
 * comment that yields a comment model, and the list of notifications.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.NotificationModel
import com.valvorix.common.common_models.domain.comments.UserPostsModel
import com.valvorix.common.common_models.domain.match_new.MatchContentModel

/** Users' posts, discussions, their comments' votes and the notified replies. */
interface ProfileRepository {
    suspend fun userPosts(userId: String): OperationResult<UserPostsModel>
    /**
     * sort is a plain String here, not the list screens' CommentsSortType.
     */
    suspend fun discussion(threadId: String, sort: String): OperationResult<Pair<MatchContentModel, List<CommentModel>>>
    suspend fun vote(commentId: String, vote: Int): OperationResult<CommentModel>
    suspend fun notifications(): OperationResult<List<NotificationModel>>
}
