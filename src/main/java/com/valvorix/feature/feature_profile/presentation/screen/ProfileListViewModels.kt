/*
 * View models for the profile list screens, each holding the screen's rows as Orbit state with no
 * side effects. The base class creates the container with a subclass's first rows and runs its
 * load from the onCreate hook. Load fetches through an interactor and calls show, which replaces
 * the whole list. Posts, discussion and notifications each map success and failure to their own
 * rows, and navigation goes straight to the app navigator. The discussion model keeps its comments
 * and sort in a DiscussionState, so a sort change or a vote can rebuild the rows.
 */
package com.valvorix.feature.feature_profile.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorModel
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PostDisplayable
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PostSkeletonItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PostsEmptyItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor
import com.valvorix.feature.feature_profile.presentation.adapter.CommentsSortType
import com.valvorix.feature.feature_profile.presentation.adapter.DiscussionType
import com.valvorix.feature.feature_profile.presentation.adapter.Item
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileNotification
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.LoaderItem
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.PostsHeaderModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import org.talnotix.inter.R

/** A profile list's state is its rows; what needs a signed-in user asks to sign in when nobody has. */
internal abstract class ProfileListViewModel(initial: List<Item>, protected val appNavigator: AppNavigator) : ViewModel(), ContainerHost<List<Item>, Nothing> {
    /**
     * The initial list stays on screen until load's first show: a skeleton row for posts, nothing
     * for a discussion, a loader row for notifications.
     */
    override val container = container<List<Item>, Nothing>(initial) { load() }

    protected abstract suspend fun SimpleSyntax<List<Item>, Nothing>.load()

    /**
     * Runs load again in a new intent without putting the initial rows back, so an error row stays
     * until the new result arrives.
     */
    fun retry() = intent { load() }

    fun openProfile(userId: String) = appNavigator.openUserProfile(userId)

    /** Replies and reports are a signed-in user's. */
    fun onSignedInAction() = appNavigator.openTabsSettings(isClub = false, isPlayers = false)

    protected suspend fun SimpleSyntax<List<Item>, Nothing>.show(items: List<Item>) = reduce { items }
}

/** A user's name and posts. */
internal class ProfilePostsViewModel(
    private val userId: String,
    private val interactor: DiscussionsInteractor,
    private val resourceManager: ResourceManager,
    appNavigator: AppNavigator,
) : ProfileListViewModel(listOf(PostSkeletonItem), appNavigator) {

    /**
     * On success the rows are a header made from the name and post count, then one row per post,
     * or one empty row if there are no posts. Three posts give four rows; none gives two. A
     * failure shows a single error row with no header.
     */
    override suspend fun SimpleSyntax<List<Item>, Nothing>.load() {
        interactor.userPosts(userId)
            .onSuccess { user ->
                show(listOf(PostsHeaderModel(resourceManager.getString(R.string.profile_posts_header, user.name, user.posts.size))) +
                    user.posts.map { PostDisplayable(it) }.ifEmpty { listOf(PostsEmptyItem) })
            }
            .onError { show(listOf(ErrorItem(ErrorModel(resourceManager.getString(R.string.content_error))))) }
    }

    fun openPost(postId: String) = appNavigator.openPost(postId)

    fun openComments(postId: String) = appNavigator.openThreadScreen(postId)
}

/** A news item's or post's discussion: its comments in the chosen order, votes on them. */
internal class DiscussionViewModel(
    private val threadId: String,
    private val interactor: DiscussionsInteractor,
    private val discussionState: DiscussionState,
    appNavigator: AppNavigator,
) : ProfileListViewModel(emptyList(), appNavigator) {

    override suspend fun SimpleSyntax<List<Item>, Nothing>.load() {
        // The sort's enum name goes with the request; set runs before items, so the rows come from
        // the new content and comments.
        interactor.discussion(threadId, discussionState.sort.name)
            .onSuccess { (content, comments) -> discussionState.set(content, comments).also { show(discussionState.items()) } }
            .onError { show(discussionState.error()) }
    }

    fun onSortChanged(sort: CommentsSortType) = intent {
        // Set before loading so both the request and the sort row use the new order.
        discussionState.sort = sort
        load()
    }

    /** [vote] is 1 or -1 on the comment at [position]; the same vote again takes it back. */
    fun onVote(position: Int, vote: Int) = intent {
        // The position indexes the current state list; a non-comment row or an out-of-range
        // position ends the intent with nothing sent.
        val comment = (state.getOrNull(position) as? CommentItem)?.comment ?: return@intent
        // Only the returned comment is swapped in, by id; a failed vote leaves the rows as they
        // were.
        interactor.vote(comment.id, vote).onSuccess { discussionState.replace(it).also { show(discussionState.items()) } }
    }

    fun openContent(contentId: String, type: DiscussionType) =
        if (type == DiscussionType.NEWS) appNavigator.openNewsComments(contentId, null) else appNavigator.openPost(contentId)
}

/** The notified replies; one opens its discussion. */
internal class ProfileNotificationsViewModel(
    private val interactor: DiscussionsLoadInteractor,
    private val notificationsState: NotificationsState,
    appNavigator: AppNavigator,
) : ProfileListViewModel(listOf(LoaderItem), appNavigator) {

    override suspend fun SimpleSyntax<List<Item>, Nothing>.load() {
        interactor.execute()
            .onSuccess { show(notificationsState.items(it)) }
            .onError { show(notificationsState.error()) }
    }

    fun openThread(notification: ProfileNotification) = appNavigator.openThreadScreen(notification.notification.thread.id)
}
