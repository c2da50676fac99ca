/*
 * A user's profile screen on the shared list base: it builds the posts adapter and routes post
 * opens, comment opens and retries to ProfilePostsViewModel.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.valvorix.feature.feature_profile.presentation.adapter.ProfilePostsAdapter
import com.valvorix.feature.feature_profile.presentation.screen.ProfileListFragment
import com.valvorix.feature.feature_profile.presentation.screen.ProfilePostsViewModel

/** A user's profile: their name and posts; a post opens, its comments open its discussion. */
class ProfileContainerFragment : ProfileListFragment() {

    override val viewModel: ProfilePostsViewModel by viewModels { viewModelFactory }

    /**
     * Reporting a post asks the user to sign in; the delete, edit, status, admin and premium
     * clicks do nothing.
     */
    override fun createAdapter() = ProfilePostsAdapter(
        adsDelegatesProvider = ads,
        openPostListener = viewModel::openPost,
        retryClickListener = viewModel::retry,
        reportClickListener = { _, _ -> viewModel.onSignedInAction() },
        reportDialogShownListener = {},
        adShownListener = {},
        adClickListener = {},
        openCommentsListener = viewModel::openComments,
        onDeleteOwnPostClick = {},
        onEditClick = {},
        onPostsStatusClick = {},
        onAdminPostMenuClick = {},
        onDeleteUserPostClick = {},
        onPremiumClick = {},
        lifecycleOwner = viewLifecycleOwner,
        screenKey = "profile",
    )

    companion object {
        // The user id sits in the arguments under the key userId, and arguments survive the
        // fragment being recreated.
        fun newInstance(userId: String) = ProfileContainerFragment().apply { arguments = bundleOf("userId" to userId) }
    }
}
