package com.valvorix.feature.feature_profile.presentation.screen.rules

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class RulesFragment : Fragment() {
    companion object {
        fun newInstance() = RulesFragment().apply { arguments = bundleOf() }
    }
}
