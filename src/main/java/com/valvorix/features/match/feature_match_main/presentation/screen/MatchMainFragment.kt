package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.match_new.MatchTab

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class MatchMainFragment : Fragment() {
    companion object {
        fun newInstance(matchId: String, startTab: MatchTab) = MatchMainFragment().apply { arguments = bundleOf("matchId" to matchId, "startTab" to startTab.name) }
    }
}
