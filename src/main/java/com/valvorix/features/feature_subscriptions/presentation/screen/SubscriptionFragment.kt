package com.valvorix.features.feature_subscriptions.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class SubscriptionFragment : Fragment() {
    companion object {
        fun newInstance(placementId: String) = SubscriptionFragment().apply { arguments = bundleOf("placementId" to placementId) }
    }
}
