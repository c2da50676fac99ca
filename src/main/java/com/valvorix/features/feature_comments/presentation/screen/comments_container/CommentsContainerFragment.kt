package com.valvorix.features.feature_comments.presentation.screen.comments_container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class CommentsContainerFragment : Fragment() {
    companion object {
        fun newNewsInstance(newsId: String) = CommentsContainerFragment().apply { arguments = bundleOf("newsId" to newsId) }
        fun newPostInstance(postId: String) = CommentsContainerFragment().apply { arguments = bundleOf("postId" to postId) }
    }
}
