/*
 * Keeps a discussion's loaded content, its comments and the chosen sort, and turns them into list
 * rows through DiscussionUIMapper. The view model calls set after a load and replace after a vote,
 * then items for the rows to show. The sort is read both for the sort row and for the next
 * request.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.EmptyItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.adapter.CommentsSortType
import com.valvorix.feature.feature_profile.presentation.adapter.Item
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.CommentsSortItem
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.DiscussionItem
import org.talnotix.inter.R

/** A discussion's rows: what it is about, the sort, then its comments or that there are none. */
class DiscussionUIMapper(private val resourceManager: ResourceManager) {

    fun map(content: MatchContentModel, comments: List<CommentModel>, sort: CommentsSortType): List<Item> =
        listOf(DiscussionItem(content), CommentsSortItem(sort)) +
            comments.map { CommentItem(it) }.ifEmpty { listOf(EmptyItem(resourceManager.getString(R.string.content_no_comments))) }

    fun error(): List<Item> = listOf(ErrorItem(ErrorModel(resourceManager.getString(R.string.content_error))))
}

/** The discussion that is shown, in the sort that is chosen; a voted comment replaces its old self. */
class DiscussionState(private val mapper: DiscussionUIMapper) {
    /**
     * Starts at NEW; the view model changes it before reloading.
     */
    var sort = CommentsSortType.NEW
    /**
     * Null until the first successful set, so items returns an empty list before that.
     */
    private var content: MatchContentModel? = null
    private var comments = emptyList<CommentModel>()

    fun set(content: MatchContentModel, comments: List<CommentModel>) {
        this.content = content
        this.comments = comments
    }

    fun replace(comment: CommentModel) {
        // Keeps the list's order and size; a comment whose id matches none leaves the list
        // unchanged.
        comments = comments.map { if (it.id == comment.id) comment else it }
    }

    fun items() = content?.let { mapper.map(it, comments, sort) }.orEmpty()

    fun error() = mapper.error()
}
