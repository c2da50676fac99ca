/*
 * Discussion screen on the shared list base: it builds the discussion adapter and routes the
 * adapter's listeners to DiscussionViewModel. Votes, sort changes, retries, profile opens and
 * content opens go to the view model. Replying and reporting go to onSignedInAction, copy puts the
 * comment's text on the clipboard, and the other listeners do nothing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileDiscussionAdapter
import com.valvorix.feature.feature_profile.presentation.screen.DiscussionViewModel
import com.valvorix.feature.feature_profile.presentation.screen.ProfileListFragment

/** A news item's or post's discussion: what it is about, the sort, the comments with votes, replies, copy and report. */
class DiscussionFragment : ProfileListFragment() {

    override val viewModel: DiscussionViewModel by viewModels { viewModelFactory }

    override fun createAdapter() = ProfileDiscussionAdapter(
        adsDelegatesProvider = ads,
        retryClickListener = viewModel::retry,
        voteClickListener = { position, _, vote -> viewModel.onVote(position, vote) },
        adShownListener = {},
        adClickListener = {},
        openProfileListener = { viewModel.openProfile(it.toString()) },
        replyResponseListener = { viewModel.onSignedInAction() },
        replyParentListener = { viewModel.onSignedInAction() },
        expandParentListener = {},
        commentReportClickListener = { _, _ -> viewModel.onSignedInAction() },
        commentEditClick = { _, _ -> },
        commentDeleteClick = { _, _ -> },
        reportDialogShownListener = {},
        openContent = viewModel::openContent,
        commentRead = { _, _ -> },
        commentParentRead = { _, _ -> },
        commentsSortChanged = viewModel::onSortChanged,
        onAdminMenuClick = {},
        onCopyCommentClick = { copy(it.comment.text) },
        onShowHiddenCommentClick = {},
        onPremiumClick = {},
        lifecycleOwner = viewLifecycleOwner,
        screenKey = "discussion",
    )

    companion object {
        // Arguments survive the fragment being recreated, so the thread id under the key threadId
        // is kept.
        fun newInstance(threadId: String) = DiscussionFragment().apply { arguments = bundleOf("threadId" to threadId) }
    }
}
