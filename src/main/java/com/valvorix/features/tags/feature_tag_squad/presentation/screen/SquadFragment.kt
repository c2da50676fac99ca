package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class SquadFragment : Fragment() {
    companion object {
        fun newInstance(tagId: String, tagHru: String, category: TagCategory, subTab: String) = SquadFragment().apply { arguments = bundleOf("tagId" to tagId, "tagHru" to tagHru, "category" to category, "subTab" to subTab) }
    }
}
