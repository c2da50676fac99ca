package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class ProfileContainerFragment : Fragment() {
    companion object {
        fun newInstance(userId: String) = ProfileContainerFragment().apply { arguments = bundleOf("userId" to userId) }
    }
}
