/*
 * Defines the post list's item types and builds their rows on the shared row layout through
 * rowDelegate. A post row shows title, author, a comments count and a report action; the status
 * row turns a PostsStatus into a tappable label, and the empty and skeleton rows show a fixed
 * string.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.core.core_ads.presentation.control.AdsVisibilityControl
import org.talnotix.inter.R

/** A post in a list. */
data class PostDisplayable(val post: MatchContentModel, override val id: String = post.id) : DisplayableItem

/** Which of the user's own posts a list shows. */
enum class PostsStatus : DisplayableItem {
    PUBLISHED;

    /**
     * The id is the constant's name, so PUBLISHED has the id "PUBLISHED".
     */
    override val id get() = name
}

object PostsEmptyItem : DisplayableItem { override val id = "posts_empty" }

object PostSkeletonItem : DisplayableItem { override val id = "posts_skeleton" }

object CommonPostsDelegates {

    /** Title (opens the post), author, comments (open them) and report. */
    fun postDelegate(
        openPostListener: (String) -> Unit,
        reportClickListener: (PostDisplayable, Int) -> Unit,
        openCommentsListener: (String) -> Unit,
        reportDialogShownListener: (PostDisplayable) -> Unit,
        onDeleteUserPostClick: (PostDisplayable) -> Unit,
        onEditClick: (PostDisplayable?) -> Unit,
        newFormat: Boolean,
        onAdminMenuListener: (PostDisplayable) -> Unit,
        onDeleteOwnPostClick: (PostDisplayable) -> Unit,
        onPremiumClick: () -> Unit,
    ) = rowDelegate<PostDisplayable> { item ->
        val post = item.post
        // Title and comments taps pass the post id; the report tap passes the whole item.
        title.show(post.title) { openPostListener(post.id) }
        text.show(post.author)
        action1.show(root.context.getString(R.string.content_comments, post.commentsCount)) { openCommentsListener(post.id) }
        action5.show(root.context.getString(R.string.content_report)) {
            reportDialogShownListener(item)
            // The report-shown callback runs first; the position is read at tap time and needs the
            // row to be a direct child of a RecyclerView.
            reportClickListener(item, (root.parent as androidx.recyclerview.widget.RecyclerView).getChildAdapterPosition(root))
        }
    }

    fun postsStatusDelegate(statusClickListener: (PostsStatus) -> Unit) = rowDelegate<PostsStatus> { status -> action1.show(status.name) { statusClickListener(status) } }

    fun postsEmptyDelegate() = rowDelegate<PostsEmptyItem> { text.show(root.context.getString(R.string.content_no_posts)) }

    fun postSkeletonDelegate() = rowDelegate<PostSkeletonItem> { text.show(root.context.getString(R.string.content_loading)) }
}

/** The ad in a content's dugout: a banner, when the ad network's stand-in fills one. */
object AdsDugoutDelegate {
    /**
     * Returns the banner delegate from AdsDelegates as it is.
     */
    fun adsDugoutDelegate(control: AdsVisibilityControl) = AdsDelegates.bannerAdDelegate()
}
