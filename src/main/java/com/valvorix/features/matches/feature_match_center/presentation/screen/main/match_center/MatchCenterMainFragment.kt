package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class MatchCenterMainFragment : Fragment() {
    companion object {
        fun newInstance(matchId: Long?, showCloseButton: Boolean) = MatchCenterMainFragment().apply { arguments = bundleOf("matchId" to matchId, "showCloseButton" to showCloseButton) }
    }
}
