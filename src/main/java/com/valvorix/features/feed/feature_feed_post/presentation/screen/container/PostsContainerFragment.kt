package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class PostsContainerFragment : Fragment() {
    companion object {
        fun newInstance(channelId: String?, openTabWithRecent: Boolean) = PostsContainerFragment().apply { arguments = bundleOf("channelId" to channelId, "openTabWithRecent" to openTabWithRecent) }
    }
}
