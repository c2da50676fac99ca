/*
 * Declares suspend reads for a user, comment threads, notifications and a news item, plus a
 * comment vote, and implements each one over an Apollo GraphQL client with a single query or
 * mutation. Each implementation executes its operation and takes the data with dataOrThrow. It
 * then maps the generated fragments to domain models through toContent, toMatch and the private
 * toComment. A missing user, content or news item becomes a NoSuchElementException naming the id,
 * so callers get either a model or an exception, never null.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.NewsBlock
import com.valvorix.common.common_models.domain.comments.NewsModel
import com.valvorix.common.common_models.domain.comments.NotificationModel
import com.valvorix.common.common_models.domain.comments.UserPostsModel
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.core.core_network.CommentsQuery
import com.valvorix.core.core_network.NewsQuery
import com.valvorix.core.core_network.NotificationsQuery
import com.valvorix.core.core_network.UserQuery
import com.valvorix.core.core_network.VoteCommentMutation
import com.valvorix.core.core_network.fragment.CommentFragment

/** Users, their posts, the comments of a news item or post, the notified replies and a news item. */
interface NetworkService {
    /**
     * Throws when the server has no user for the id.
     */
    suspend fun user(userId: String): UserPostsModel

    /** The content with its comments, the parents in [sort] order (NEW, OLD, POPULAR), each followed by its replies. */
    suspend fun comments(contentId: String, sort: String): Pair<MatchContentModel, List<CommentModel>>

    /**
     * Each item holds an id, its thread's content and one comment.
     */
    suspend fun notifications(): List<NotificationModel>

    /** This device's [vote] (1 or -1) on a comment; the same vote again takes it back. */
    suspend fun voteComment(commentId: String, vote: Int): CommentModel

    suspend fun news(newsId: String, sort: String): NewsModel
}

class ApolloNetworkService(private val apolloClient: ApolloClient) : NetworkService {

    /**
     * The posts keep the order in which the server sends them.
     */
    override suspend fun user(userId: String) = (apolloClient.query(UserQuery(userId)).execute().dataOrThrow().user ?: throw NoSuchElementException("No user $userId"))
        .let { user -> UserPostsModel(user.name, user.posts.map { it.contentFragment.toContent() }) }

    /**
     * Content and comments come from one query, and the comment list is mapped in the server's
     * order, so any parent-then-replies order comes from the server.
     */
    override suspend fun comments(contentId: String, sort: String) = apolloClient.query(CommentsQuery(contentId, sort)).execute().dataOrThrow().let { data ->
        (data.content ?: throw NoSuchElementException("No content $contentId")).contentFragment.toContent() to data.comments.map { it.commentFragment.toComment() }
    }

    /**
     * No null check here: an empty notifications list simply yields an empty result.
     */
    override suspend fun notifications() = apolloClient.query(NotificationsQuery()).execute().dataOrThrow().notifications
        .map { NotificationModel(it.id, it.thread.contentFragment.toContent(), it.comment.commentFragment.toComment()) }

    /**
     * The result is the comment as the server holds it after the vote, including its new votes and
     * myVote.
     */
    override suspend fun voteComment(commentId: String, vote: Int) =
        apolloClient.mutation(VoteCommentMutation(commentId, vote)).execute().dataOrThrow().vote_comment.commentFragment.toComment()

    override suspend fun news(newsId: String, sort: String) = apolloClient.query(NewsQuery(newsId, sort)).execute().dataOrThrow().let { data ->
        val news = data.content ?: throw NoSuchElementException("No news $newsId")
        NewsModel(
            content = news.contentFragment.toContent(),
            authorId = news.authorId,
            publishedAt = news.contentFragment.publishedAt,
            source = news.source,
            body = news.body.map { NewsBlock(it.type, it.text, it.items.orEmpty(), it.rows.orEmpty()) },
            match = news.match?.matchCenterMatchFragment?.toMatch(),
            tags = news.tags.map { it.id to it.title?.defaultValue.orEmpty() },
            comments = data.comments.map { it.commentFragment.toComment() },
        )
    }

    /**
     * Fields go to CommentModel by position, so this order must follow its constructor's
     * parameters.
     */
    private fun CommentFragment.toComment() = CommentModel(id, authorId, author, text, publishedAt, parentId, votes, myVote)
}
