/*
 * Builds the list adapter for a profile's discussion feed, which mixes ad, discussion,
 * sort-selector, empty, comment, parent-comment and error rows. The constructor arguments are not
 * kept as properties; each is handed once to the delegates built here, so the adapter holds only
 * the list given to its items setter. That list is diffed in the background by AsyncListDiffer
 * using ListDiffCallback. For each item, the manager then uses the first delegate, in the order
 * registered, whose type check accepts it, so the ads delegate gets first claim on every row.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ListDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateSet
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates

/**
 * Most callbacks (profile, vote, report, edit, delete, copy, admin menu, hidden comment, premium)
 * go to both the comment and the parent-comment delegates, so one handler serves both kinds of
 * row. Only reply and read tracking are split. replyResponseListener and expandParentListener go
 * to plain comments and replyParentListener to parent comments. Read events arrive as commentRead
 * with an Int key or commentParentRead with a String key, each paired with a Float. lifecycleOwner
 * and screenKey reach only the ads delegate.
 */
internal class ProfileDiscussionAdapter(
    adsDelegatesProvider: AdsDelegateSet,
    retryClickListener: () -> Unit,
    voteClickListener: (itemPosition: Int, commentPosition: Int, voteNumber: Int) -> Unit,
    adShownListener: (title: String?) -> Unit,
    adClickListener: (title: String?) -> Unit,
    openProfileListener: (userId: Int) -> Unit,
    replyResponseListener: (commentPosition: Int) -> Unit,
    replyParentListener: (commentPosition: Int) -> Unit,
    expandParentListener: (commentPosition: Int) -> Unit,
    commentReportClickListener: (position: Int, commentStatus: DetailedCommentStatus) -> Unit,
    commentEditClick: (itemPosition: Int, commentPosition: Int) -> Unit,
    commentDeleteClick: (itemPosition: Int, commentPosition: Int) -> Unit,
    reportDialogShownListener: (commentStatus: DetailedCommentStatus) -> Unit,
    openContent: (threadId: String, type: DiscussionType) -> Unit,
    commentRead: (Int, Float) -> Unit,
    commentParentRead: (String, Float) -> Unit,
    commentsSortChanged: (CommentsSortType) -> Unit,
    onAdminMenuClick: (DiscussionCommentDisplayable) -> Unit,
    onCopyCommentClick: (DiscussionCommentDisplayable) -> Unit,
    onShowHiddenCommentClick: (DiscussionCommentDisplayable) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Item>(
    ListDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.getAdsDelegate(
            clickListener = adClickListener,
            adShownListener = adShownListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        ProfileDiscussionDelegates.discussionDelegate(
            openContentListener = openContent,
        ),
        ProfileDiscussionDelegates.commentsSortDelegate(
            sortChangeListener = commentsSortChanged,
        ),
        CommonDelegates.emptyDelegate(),
        CommentsDelegates.commentDelegate(
            openProfileListener = openProfileListener,
            replyResponseListener = replyResponseListener,
            voteClickListener = voteClickListener,
            expandParentListener = expandParentListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            commentRead = commentRead,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.parentCommentDelegate(
            openProfileListener = openProfileListener,
            replyParentListener = replyParentListener,
            voteClickListener = voteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            commentRead = commentParentRead,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonDelegates.errorDelegate(
            retryClickListener = retryClickListener,
        ),
    ),
)
