package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class TagTournamentStatisticsFragment : Fragment() {
    companion object {
        fun newInstance(tagId: String, tagHru: String, subTab: String) = TagTournamentStatisticsFragment().apply { arguments = bundleOf("tagId" to tagId, "tagHru" to tagHru, "subTab" to subTab) }
    }
}
