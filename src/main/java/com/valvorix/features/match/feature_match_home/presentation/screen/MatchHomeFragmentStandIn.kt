package com.valvorix.features.match.feature_match_home.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in for the match page's overview tab until its feature is built (the first commit's
 * MatchHomeFragment.kt beside this file, which the build leaves out until then): it opens empty
 * and keeps the arguments it was opened with.
 */
class MatchHomeFragment : Fragment() {
    companion object {
        fun newInstance(matchId: String) = MatchHomeFragment().apply { arguments = bundleOf("arg_match_id" to matchId) }
    }
}
