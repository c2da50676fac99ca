package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class DiscussionFragment : Fragment() {
    companion object {
        fun newInstance(threadId: String) = DiscussionFragment().apply { arguments = bundleOf("threadId" to threadId) }
    }
}
