/*
 * Defines the rows of the profile notification and discussion lists, together with the delegates
 * that render them through rowDelegate. Each delegate fills a row's title, text or action views
 * and hands taps back to a listener supplied by the caller, so the delegates keep no state of
 * their own. The marker objects carry fixed ids, and the data items derive their ids from their
 * content or use a constant.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.valvorix.common.common_delegates.presentation.adapter.delegates.rowDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.show
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.feature.feature_profile.presentation.adapter.CommentsSortType
import com.valvorix.feature.feature_profile.presentation.adapter.DiscussionType
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileNotification
import org.talnotix.inter.R

typealias Item = DisplayableItem

/**
 * Each marker is a singleton with a fixed id, so the same row keeps the same identity across list
 * updates.
 */
object LoaderItem : DisplayableItem { override val id = "loader" }

object NotificationsHeaderItem : DisplayableItem { override val id = "notifications_header" }

object NotificationsEmptyItem : DisplayableItem { override val id = "notifications_empty" }

/** The news item or post a discussion is about. */
data class DiscussionItem(val content: MatchContentModel, override val id: String = "discussion_${content.id}") : DisplayableItem

/**
 * The id is constant, so choosing another sort keeps the same row identity while the item's sort,
 * and therefore its equality, changes.
 */
data class CommentsSortItem(val sort: CommentsSortType, override val id: String = "comments_sort") : DisplayableItem

internal object ProfileNotificationsDelegates {

    fun notificationsHeaderDelegate() = rowDelegate<NotificationsHeaderItem> { title.show(root.context.getString(R.string.profile_notifications_header)) }

    fun notificationsEmptyDelegate() = rowDelegate<NotificationsEmptyItem> { text.show(root.context.getString(R.string.content_no_notifications)) }

    fun notificationDelegate(openThreadListener: (ProfileNotification) -> Unit) = rowDelegate<ProfileNotification> { item ->
        val comment = item.notification.comment
        // The thread title and the formatted line below it open the same thread when tapped.
        title.show(item.notification.thread.title) { openThreadListener(item) }
        // The line is built from a string resource that receives the comment's author and text as
        // format arguments.
        text.show(root.context.getString(R.string.profile_notification, comment.author, comment.text)) { openThreadListener(item) }
    }
}

internal object ProfileDiscussionDelegates {

    fun discussionDelegate(openContentListener: (String, DiscussionType) -> Unit) = rowDelegate<DiscussionItem> { item ->
        val content = item.content
        // The tap reports the content id, with NEWS when isNews is set and POST otherwise; the
        // author line below has no listener.
        title.show(content.title) { openContentListener(content.id, if (content.isNews) DiscussionType.NEWS else DiscussionType.POST) }
        text.show(content.author)
    }

    /** The three orders, the chosen one marked. */
    fun commentsSortDelegate(sortChangeListener: (CommentsSortType) -> Unit) = rowDelegate<CommentsSortItem> { item ->
        val names = mapOf(CommentsSortType.NEW to R.string.content_sort_new, CommentsSortType.OLD to R.string.content_sort_old, CommentsSortType.POPULAR to R.string.content_sort_popular)
        // mapOf keeps insertion order, so zip pairs action1 with NEW, action2 with OLD and action3
        // with POPULAR. With sort OLD, action2 reads "• " followed by the old label and the other
        // two have no prefix. A tap always reports that view's own sort, even when it is already
        // the chosen one.
        listOf(action1, action2, action3).zip(names.entries).forEach { (view, sort) ->
            view.show((if (sort.key == item.sort) "• " else "") + root.context.getString(sort.value)) { sortChangeListener(sort.key) }
        }
    }
}
