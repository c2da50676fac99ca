package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class TagTournamentTransfersFragment : Fragment() {
    companion object {
        fun newInstance(hru: String, id: String) = TagTournamentTransfersFragment().apply { arguments = bundleOf("hru" to hru, "id" to id) }
    }
}
