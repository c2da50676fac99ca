package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class SelectedTournamentsGroupFragment : Fragment() {
    companion object {
        fun newInstance(groupId: String, groupType: String, groupTitle: String) = SelectedTournamentsGroupFragment().apply { arguments = bundleOf("groupId" to groupId, "groupType" to groupType, "groupTitle" to groupTitle) }
    }
}
