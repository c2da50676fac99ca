package com.valvorix.feature_post_editor.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class PostEditorFragment : Fragment() {
    companion object {
        fun newInstance(postId: String) = PostEditorFragment().apply { arguments = bundleOf("postId" to postId) }
    }
}
