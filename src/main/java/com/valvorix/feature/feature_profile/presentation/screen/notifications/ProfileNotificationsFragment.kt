/*
 * Notifications screen on the shared list base: it builds the notifications adapter and routes
 * retries and thread opens to ProfileNotificationsViewModel.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileNotificationsAdapter
import com.valvorix.feature.feature_profile.presentation.screen.ProfileListFragment
import com.valvorix.feature.feature_profile.presentation.screen.ProfileNotificationsViewModel

/** The notified replies; one opens its discussion. */
class ProfileNotificationsFragment : ProfileListFragment() {

    override val viewModel: ProfileNotificationsViewModel by viewModels { viewModelFactory }

    /**
     * Both retry listeners rerun the same load; the ad, bottom-progress and other callbacks do
     * nothing.
     */
    override fun createAdapter() = ProfileNotificationsAdapter(
        adsDelegatesProvider = ads,
        retryClickListener = viewModel::retry,
        adShownListener = {},
        adClickListener = {},
        openThreadListener = viewModel::openThread,
        onDiscussionsBottomProgressVisible = {},
        onRetryClick = { viewModel.retry() },
        lifecycleOwner = viewLifecycleOwner,
        screenKey = "notifications",
    )

    companion object {
        // Takes no arguments; the empty bundle still gives the fragment an arguments object.
        fun newInstance() = ProfileNotificationsFragment().apply { arguments = bundleOf() }
    }
}
