package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class ImageViewerFragment : Fragment() {
    companion object {
        fun newInstance(imageUrl: String) = ImageViewerFragment().apply { arguments = bundleOf("imageUrl" to imageUrl) }
    }
}
