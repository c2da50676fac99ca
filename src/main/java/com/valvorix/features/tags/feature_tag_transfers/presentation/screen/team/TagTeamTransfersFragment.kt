/*
 * Makes the team transfers tab: a TransfersFragment with tournament analytics off, which receives
 * its id and hru through the bundle.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import androidx.core.os.bundleOf
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.TransfersFragment

/** A team's transfers tab. */
class TagTeamTransfersFragment : TransfersFragment(isTournament = false) {
    companion object {
        fun newInstance(id: String, hru: String) = TagTeamTransfersFragment().apply { arguments = bundleOf("id" to id, "hru" to hru) }
    }
}
