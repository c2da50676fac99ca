package com.valvorix.feature_tags_main_feed.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class MainFeedFragment : Fragment() {
    companion object {
        fun newInstance(tagId: String, category: TagCategory, tagName: String, tagSlug: String, tagHru: String) = MainFeedFragment().apply { arguments = bundleOf("tagId" to tagId, "category" to category, "tagName" to tagName, "tagSlug" to tagSlug, "tagHru" to tagHru) }
    }
}
