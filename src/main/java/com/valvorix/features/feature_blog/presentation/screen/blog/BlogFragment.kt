package com.valvorix.features.feature_blog.presentation.screen.blog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class BlogFragment : Fragment() {
    companion object {
        fun newInstance(blogName: String?, blogLink: String?, blogId: String, blogAvatarImage: String?, type: String?, marketFromDeeplink: String?, imagePath: String?) = BlogFragment().apply { arguments = bundleOf("blogName" to blogName, "blogLink" to blogLink, "blogId" to blogId, "blogAvatarImage" to blogAvatarImage, "type" to type, "marketFromDeeplink" to marketFromDeeplink, "imagePath" to imagePath) }
    }
}
