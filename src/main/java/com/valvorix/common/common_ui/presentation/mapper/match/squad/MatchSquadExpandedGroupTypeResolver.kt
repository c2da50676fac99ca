package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchLineupInfo
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType

/** The line-up's group that opens first: the starters once there are line-ups, whatever the match's state; none without. */
class MatchSquadExpandedGroupTypeResolver {
    @Suppress("UNUSED_PARAMETER")
    fun resolve(lineupInfo: MatchLineupInfo?, matchInfo: MatchState): MatchSquadGroupType =
        if (lineupInfo == null) MatchSquadGroupType.NONE else MatchSquadGroupType.STARTERS
}
