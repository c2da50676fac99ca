/*
 * Gives the profile lists local aliases for the shared adapter types, and adds the item and enum
 * types these lists need. ProfileNotification wraps a notification and takes that notification's
 * id by default, so the row's identity follows the notification. DiscussionType and
 * CommentsSortType are plain tags that the delegates choose between.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentItem
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.comments.NotificationModel

typealias Item = DisplayableItem
typealias ErrorModel = com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorModel
typealias PostDisplayable = com.valvorix.common.common_delegates.presentation.adapter.delegates.PostDisplayable
typealias PostsStatus = com.valvorix.common.common_delegates.presentation.adapter.delegates.PostsStatus
typealias DetailedCommentStatus = com.valvorix.common.common_delegates.presentation.adapter.delegates.DetailedCommentStatus
typealias DiscussionCommentDisplayable = CommentItem

/** A notified reply; a tap opens its thread. */
data class ProfileNotification(val notification: NotificationModel, override val id: String = notification.id) : DisplayableItem

/** What a discussion is about. */
enum class DiscussionType { NEWS, POST }

/** The order of a discussion's parent comments. */
enum class CommentsSortType { NEW, OLD, POPULAR }
