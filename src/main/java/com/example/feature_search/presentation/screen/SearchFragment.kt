package com.example.feature_search.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class SearchFragment : Fragment() {
    companion object {
        fun newInstance(isStandalone: Boolean) = SearchFragment().apply { arguments = bundleOf("isStandalone" to isStandalone) }
    }
}
