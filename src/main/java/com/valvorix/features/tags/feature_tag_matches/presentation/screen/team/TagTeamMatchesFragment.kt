package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class TagTeamMatchesFragment : Fragment() {
    companion object {
        fun newInstance(tagId: String, tagHru: String, teamId: String) = TagTeamMatchesFragment().apply { arguments = bundleOf("tagId" to tagId, "tagHru" to tagHru, "teamId" to teamId) }
    }
}
