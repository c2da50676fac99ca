package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class ProfileEditFragment : Fragment() {
    companion object {
        fun newInstance(userId: String) = ProfileEditFragment().apply { arguments = bundleOf("userId" to userId) }
    }
}
