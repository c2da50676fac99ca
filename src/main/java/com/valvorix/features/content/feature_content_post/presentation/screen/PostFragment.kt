package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class PostFragment : Fragment() {
    companion object {
        fun newInstance(postId: String, channel: String?) = PostFragment().apply { arguments = bundleOf("postId" to postId, "channel" to channel) }
    }
}
