/*
 * Makes the tournament transfers tab with tournament analytics on. It uses the same "id" and "hru"
 * bundle keys as the team tab, so the order of newInstance's parameters only matters to callers.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import androidx.core.os.bundleOf
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.TransfersFragment

/** A tournament's transfers tab. */
class TagTournamentTransfersFragment : TransfersFragment(isTournament = true) {
    companion object {
        fun newInstance(hru: String, id: String) = TagTournamentTransfersFragment().apply { arguments = bundleOf("hru" to hru, "id" to id) }
    }
}
