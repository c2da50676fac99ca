package com.valvorix.feature_tag_custom_tab.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class CustomTabFragment : Fragment() {
    companion object {
        fun newInstance(tagId: String, tabHru: String) = CustomTabFragment().apply { arguments = bundleOf("tagId" to tagId, "tabHru" to tabHru) }
    }
}
