package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class HiddenSettingsFragment : Fragment() {
    companion object {
        fun newInstance() = HiddenSettingsFragment().apply { arguments = bundleOf() }
    }
}
