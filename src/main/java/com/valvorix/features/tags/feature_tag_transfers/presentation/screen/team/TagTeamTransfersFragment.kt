package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class TagTeamTransfersFragment : Fragment() {
    companion object {
        fun newInstance(id: String, hru: String) = TagTeamTransfersFragment().apply { arguments = bundleOf("id" to id, "hru" to hru) }
    }
}
