/*
 * Builds the RecyclerView adapter for a news screen, where one list of DisplayableItem values
 * holds the title, header and footer, body blocks, ads, match widgets, tags and comments. The
 * constructor only wires callbacks: each listener goes to the delegates that render the matching
 * item types, and for each item the AdapterDelegatesManager uses the first delegate in its list
 * that accepts it. Lists reach the screen through setNewsItems, which passes them to the
 * AsyncListDiffer behind the base class, so ListDiffCallback compares old and new items off the
 * main thread. The lifecycle goes only to the iFrame and video delegates.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_ui.presentation.ListDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateSet
import com.valvorix.core.core_ads.presentation.control.AdsVisibilityControl
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

/**
 * Several callbacks go to more than one delegate, so one handler serves many row types.
 * openCommentsListener and shareClickListener reach both the header and the footer delegate, and
 * openUserListener reaches the title, response and parent comment delegates. textLinkListener
 * serves paragraph, heading and list blocks, and structuredBodyShownListener serves every
 * structured body delegate. Image taps are split: imageLinkListener handles single images and
 * imageClicked handles the gallery. The reply handlers are also split: replyResponseListener is
 * for responses and replyParentListener is for parent comments. Delegates take their view type
 * numbers from their position in this list, so inserting or reordering them changes those numbers.
 */
class NewsDelegatesAdapter(
    adsDugoutViewController: AdsVisibilityControl,
    adsDelegatesProvider: AdsDelegateSet,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (String) -> Unit,
    sourceClickListener: (String) -> Unit,
    textLinkListener: (String) -> Unit,
    imageLinkListener: (String?) -> Unit,
    iFrameLinkListener: (String?) -> Unit,
    openCommentsListener: (String) -> Unit,
    openAllCommentsListener: () -> Unit,
    tagClickListener: (Tag) -> Unit,
    retryLoadListener: () -> Unit,
    openUserListener: (id: String) -> Unit,
    structuredBodyShownListener: (String) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    loadMoreResponsesListener: (commentId: String) -> Unit,
    replyResponseListener: (commentId: String) -> Unit,
    replyParentListener: (commentId: String) -> Unit,
    commentVoteClickListener: (commentId: String, isLiked: Boolean, isReply: Boolean) -> Unit,
    expandParentListener: (commentId: String) -> Unit,
    commentReportClickListener: (commentId: String, isReply: Boolean) -> Unit,
    commentEditClick: (commentId: String, text: String?) -> Unit,
    commentDeleteClick: (commentId: String, isReply: Boolean) -> Unit,
    openMatchBroadcastListener: (String) -> Unit,
    openMatchStatisticsListener: (String) -> Unit,
    openMatchListener: (String) -> Unit,
    openPlayerListener: (String, Boolean?) -> Unit,
    openStadiumListener: (String) -> Unit,
    matchWidgetShownListener: (id: String) -> Unit,
    reportDialogShownListener: (id: String) -> Unit,
    reportNewsClickListener: (id: String) -> Unit,
    reportNewsDialogShowListener: () -> Unit,
    shareClickListener: (id: String?, title: String?, authors: List<String>?) -> Unit,
    imageClicked: (String) -> Unit,
    onAdminMenuClick: (String) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycle: Lifecycle,
) : AsyncListDifferDelegationAdapter<DisplayableItem>(
    ListDiffCallback(),
    AdapterDelegatesManager(
        CommonContentDelegates.contentSkeletonDelegate(),
        NewsDelegates.newsTitleDelegate(
            openUserListener = openUserListener,
        ),
        NewsDelegates.newsHeaderDelegate(
            openCommentsListener,
            shareClickListener,
        ),
        NewsDelegates.newsFooterDelegate(
            openCommentsListener,
            shareClickListener,
            reportNewsClickListener,
            reportNewsDialogShowListener,
        ),
        NewsDelegates.newsSourceDelegate(
            sourceClickListener,
        ),
        NewsDelegates.newsLoadingDelegate(),
        adsDelegatesProvider.bannerAdDelegate(),
        adsDelegatesProvider.bannerAdPlaceholderDelegate(),
        adsDelegatesProvider.nativeAdDelegate(adShownListener, adClickListener),
        adsDelegatesProvider.nativeAdPlaceholderDelegate(),
        TagsDelegates.tagsDelegate(tagClickListener = tagClickListener),
        StructuredBodyDelegates.paragraphDelegate(
            textClickListener = textLinkListener,
            structuredObjectShownListener = structuredBodyShownListener,
        ),
        StructuredBodyDelegates.headingDelegate(textClickListener = textLinkListener, structuredObjectShownListener = structuredBodyShownListener),
        StructuredBodyDelegates.listDelegate(textClickListener = textLinkListener, structuredObjectShownListener = structuredBodyShownListener),
        StructuredBodyDelegates.imageDelegate(imageClickListener = imageLinkListener, structuredObjectShownListener = structuredBodyShownListener),
        StructuredBodyDelegates.galleryDelegate(
            structuredObjectShownListener = structuredBodyShownListener,
            imageClickListener = imageClicked,
        ),
        StructuredBodyDelegates.tableDelegate(
            structuredObjectShownListener = structuredBodyShownListener,
        ),
        StructuredBodyDelegates.dividerDelegate(
            structuredObjectShownListener = structuredBodyShownListener
        ),
        StructuredBodyDelegates.iFrameDelegate(
            iFrameClickListener = iFrameLinkListener,
            structuredObjectShownListener = structuredBodyShownListener,
            lifecycle = lifecycle,
        ),
        StructuredBodyDelegates.videoDelegate(
            lifecycle = lifecycle,
            structuredObjectShownListener = structuredBodyShownListener,
        ),
        MatchWidgetDelegates.matchWidgetDelegate(
            openMatchWidgetListener = matchWidgetShownListener,
            openMatchBroadcastListener = openMatchBroadcastListener,
            openMatchStatisticsListener = openMatchStatisticsListener,
            openMatchListener = openMatchListener,
            openPlayerListener = openPlayerListener,
            openStadiumListener = openStadiumListener,
        ),
        CommonContentDelegates.allCommentsButtonDelegate(
            openAllCommentsListener = openAllCommentsListener,
        ),
        CommonCommentsDelegates.commentInputDelegate(
            commentTextChangedListener = commentTextChangedListener,
            sendCommentListener = sendCommentListener,
        ),
        CommentsDelegates.responseDelegate(
            openUserListener = openUserListener,
            replyResponseListener = replyResponseListener,
            commentVoteClickListener = commentVoteClickListener,
            expandParentListener = expandParentListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.parentCommentDelegate(
            openUserListener = openUserListener,
            replyParentListener = replyParentListener,
            commentVoteClickListener = commentVoteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.commentsHeaderDelegate(),
        CommentsDelegates.emptyCommentsDelegate(),
        CommentsDelegates.commentsLoadingDelegate(),
        CommentsDelegates.deletedCommentDelegate(),
        CommentsDelegates.loadMoreResponsesDelegate(loadMoreResponsesListener),
        CommonDelegates.errorRetryDelegate(retryLoadClickListener = retryLoadListener),
        AdsDugoutDelegate.adsDugoutDelegate(adsDugoutViewController),
    )
) {
    // Passes data to setItems, which submits it to an AsyncListDiffer. Only the first list is
    // applied at once. Later lists are diffed against the current one on a background thread, and
    // getItemCount and the shown rows change only when the result is posted back. Submitting the
    // same list instance that is already shown does nothing, so callers must build a new list
    // rather than change the old one and resubmit it. If a newer list arrives before a diff
    // finishes, the older result is dropped and the newer list wins.
    fun setNewsItems(data: List<DisplayableItem>) = setItems(data)
}
