/*
 * Defines the comment list's item types and the delegates that draw them, all on the shared row
 * layout through rowDelegate except the input row. Comment rows come from four builders, profile
 * and news, each for replies or for parent comments; each hands the CommentItem to bindComment,
 * and they differ in what their callbacks receive: the profile variants pass the row's adapter
 * position, the news variants the comment's id. Header, empty, loading, deleted and load-more rows
 * show one fixed string, and the input row forwards typed text and send taps.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.databinding.ItemRowBinding
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import org.talnotix.inter.R

/** A comment, a reply when its comment has a parent. */
data class CommentItem(val comment: CommentModel, override val id: String = comment.id) : DisplayableItem {
    /**
     * A comment is a reply exactly when it has a parentId; the row builders below use this to
     * split CommentItems between reply rows and parent rows.
     */
    val isReply get() = comment.parentId != null
}

data class CommentsHeaderItem(val count: Int, override val id: String = "comments_header") : DisplayableItem

object EmptyCommentsItem : DisplayableItem { override val id = "comments_empty" }

object CommentsLoadingItem : DisplayableItem { override val id = "comments_loading" }

data class DeletedCommentItem(override val id: String) : DisplayableItem

/** A parent comment's replies that are not shown yet. */
data class LoadMoreResponsesItem(val commentId: String, override val id: String = "more_$commentId") : DisplayableItem

object CommentInputItem : DisplayableItem { override val id = "comment_input" }

/** A comment's state as its report tells it. */
enum class DetailedCommentStatus { PUBLISHED }

object CommentsDelegates {

    /** The profile's reply row; positions are the row's place in the list. */
    fun commentDelegate(
        openProfileListener: (Int) -> Unit,
        replyResponseListener: (Int) -> Unit,
        voteClickListener: (Int, Int, Int) -> Unit,
        expandParentListener: (Int) -> Unit,
        commentReportClickListener: (Int, DetailedCommentStatus) -> Unit,
        commentDeleteClick: (Int, Int) -> Unit,
        commentEditClick: (Int, Int) -> Unit,
        reportDialogShownListener: (DetailedCommentStatus) -> Unit,
        commentRead: (Int, Float) -> Unit,
        onCopyCommentClick: (CommentItem) -> Unit,
        onAdminMenuClick: (CommentItem) -> Unit,
        onShowHiddenCommentClick: (CommentItem) -> Unit,
        onPremiumClick: () -> Unit,
    ) = profileComment(true, openProfileListener, replyResponseListener, voteClickListener, commentReportClickListener, reportDialogShownListener, onCopyCommentClick)

    /** The profile's parent comment row. */
    fun parentCommentDelegate(
        openProfileListener: (Int) -> Unit,
        replyParentListener: (Int) -> Unit,
        voteClickListener: (Int, Int, Int) -> Unit,
        reportDialogShownListener: (DetailedCommentStatus) -> Unit,
        commentReportClickListener: (Int, DetailedCommentStatus) -> Unit,
        commentDeleteClick: (Int, Int) -> Unit,
        commentEditClick: (Int, Int) -> Unit,
        onCopyCommentClick: (CommentItem) -> Unit,
        onAdminMenuClick: (CommentItem) -> Unit,
        commentRead: (String, Float) -> Unit,
        onShowHiddenCommentClick: (CommentItem) -> Unit,
        onPremiumClick: () -> Unit,
    ) = profileComment(false, openProfileListener, replyParentListener, voteClickListener, commentReportClickListener, reportDialogShownListener, onCopyCommentClick)

    /** A news item's reply row. */
    fun responseDelegate(
        openUserListener: (String) -> Unit,
        replyResponseListener: (String) -> Unit,
        commentVoteClickListener: (String, Boolean, Boolean) -> Unit,
        expandParentListener: (String) -> Unit,
        commentReportClickListener: (String, Boolean) -> Unit,
        commentDeleteClick: (String, Boolean) -> Unit,
        commentEditClick: (String, String?) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        onCopyCommentClick: (String) -> Unit,
        onAdminMenuClick: (String) -> Unit,
        onShowHiddenCommentClick: (String) -> Unit,
        onPremiumClick: () -> Unit,
    ) = newsComment(true, openUserListener, replyResponseListener, commentVoteClickListener, commentReportClickListener, reportDialogShownListener, onCopyCommentClick)

    /** A news item's parent comment row. */
    fun parentCommentDelegate(
        openUserListener: (String) -> Unit,
        replyParentListener: (String) -> Unit,
        commentVoteClickListener: (String, Boolean, Boolean) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        commentReportClickListener: (String, Boolean) -> Unit,
        commentDeleteClick: (String, Boolean) -> Unit,
        commentEditClick: (String, String?) -> Unit,
        onCopyCommentClick: (String) -> Unit,
        onAdminMenuClick: (String) -> Unit,
        onShowHiddenCommentClick: (String) -> Unit,
        onPremiumClick: () -> Unit,
    ) = newsComment(false, openUserListener, replyParentListener, commentVoteClickListener, commentReportClickListener, reportDialogShownListener, onCopyCommentClick)

    /**
     * The header string is formatted with the item's count, so a count of 3 fills the string's
     * placeholder with 3.
     */
    fun commentsHeaderDelegate() = rowDelegate<CommentsHeaderItem> { title.show(root.context.getString(R.string.content_comments, it.count)) }

    fun emptyCommentsDelegate() = rowDelegate<EmptyCommentsItem> { text.show(root.context.getString(R.string.content_no_comments)) }

    fun commentsLoadingDelegate() = rowDelegate<CommentsLoadingItem> { text.show(root.context.getString(R.string.content_loading)) }

    fun deletedCommentDelegate() = rowDelegate<DeletedCommentItem> { text.show(root.context.getString(R.string.content_deleted_comment)) }

    /**
     * The tap passes the parent comment's id, not this row's own id with its more_ prefix.
     */
    fun loadMoreResponsesDelegate(listener: (String) -> Unit) = rowDelegate<LoadMoreResponsesItem> { item ->
        action1.show(root.context.getString(R.string.content_more_replies)) { listener(item.commentId) }
    }

    /**
     * Builds a profile comment row; the on predicate takes only CommentItems whose isReply equals
     * reply, so a reply builder and a parent builder never claim the same item.
     */
    private fun profileComment(
        reply: Boolean,
        openProfile: (Int) -> Unit,
        onReply: (Int) -> Unit,
        onVote: (Int, Int, Int) -> Unit,
        onReport: (Int, DetailedCommentStatus) -> Unit,
        reportShown: (DetailedCommentStatus) -> Unit,
        onCopy: (CommentItem) -> Unit,
    ) = rowDelegate<CommentItem>(on = { it is CommentItem && it.isReply == reply }) { item ->
        val position = { (root.parent as androidx.recyclerview.widget.RecyclerView).getChildAdapterPosition(root) }
        // position is read at tap time, not at bind time, so a row that has moved since it was
        // bound reports where it is now; the row must then be a direct child of a RecyclerView, or
        // the cast throws. authorId must parse as an Int, or toInt throws NumberFormatException.
        bindComment(item, { openProfile(item.comment.authorId.toInt()) }, { vote -> position().let { onVote(it, it, vote) } }, { onReply(position()) }, { onCopy(item) }) {
            // The report-shown callback runs before the report itself, both with the fixed
            // PUBLISHED status.
            reportShown(DetailedCommentStatus.PUBLISHED)
            onReport(position(), DetailedCommentStatus.PUBLISHED)
        }
    }

    /**
     * Builds a news comment row with the same reply split; its callbacks get the comment id
     * captured at bind time, so they do not depend on the row's position.
     */
    private fun newsComment(
        reply: Boolean,
        openUser: (String) -> Unit,
        onReply: (String) -> Unit,
        onVote: (String, Boolean, Boolean) -> Unit,
        onReport: (String, Boolean) -> Unit,
        reportShown: (String) -> Unit,
        onCopy: (String) -> Unit,
    ) = rowDelegate<CommentItem>(on = { it is CommentItem && it.isReply == reply }) { item ->
        val id = item.comment.id
        // The vote becomes a Boolean, 1 giving true and -1 false, and this builder's reply flag is
        // passed along with it.
        bindComment(item, { openUser(item.comment.authorId) }, { vote -> onVote(id, vote > 0, reply) }, { onReply(id) }, { onCopy(id) }) {
            reportShown(id)
            onReport(id, reply)
        }
    }

    /** Author, text (a reply indented), the up and down votes (filled when this device gave them), reply, copy and report. */
    private fun ItemRowBinding.bindComment(item: CommentItem, onAuthor: () -> Unit, onVote: (Int) -> Unit, onReply: () -> Unit, onCopy: () -> Unit, onReport: () -> Unit) {
        val context = root.context
        val comment = item.comment
        // Replies get a left padding of 48 pixels and parent comments 12, which is what indents a
        // reply; the other sides keep their current values.
        root.setPadding(if (item.isReply) 48 else 12, root.paddingTop, root.paddingRight, root.paddingBottom)
        title.show(comment.author, onAuthor)
        text.show(comment.text)
        // The up arrow is filled only when myVote is 1: with 5 votes, myVote 1 shows "▲ 5" and
        // myVote 0 or -1 shows "△ 5". The up button sends 1, the down button -1.
        action1.show("${if (comment.myVote == 1) "▲" else "△"} ${comment.votes}") { onVote(1) }
        action2.show(if (comment.myVote == -1) "▼" else "▽") { onVote(-1) }
        action3.show(context.getString(R.string.content_reply), onReply)
        action4.show(context.getString(R.string.content_copy), onCopy)
        action5.show(context.getString(R.string.content_report), onReport)
    }
}

/**
 * Holds the comment input row, which uses its own layout rather than the shared row.
 */
object CommonCommentsDelegates {

    fun commentInputDelegate(commentTextChangedListener: (String) -> Unit, sendCommentListener: () -> Unit) =
        adapterDelegate<CommentInputItem, DisplayableItem>(R.layout.item_comment_input) {
            // Each change sends the whole current text, not just what was typed.
            findViewById<EditText>(R.id.commentInput).doAfterTextChanged { commentTextChangedListener(it.toString()) }
            findViewById<Button>(R.id.send).setOnClickListener { sendCommentListener() }
        }
}
