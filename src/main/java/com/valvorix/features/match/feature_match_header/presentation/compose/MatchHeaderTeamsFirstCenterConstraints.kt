package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Holds no state, so one shared object serves every layout pass.
 */
internal object MatchHeaderTeamsFirstCenterConstraints : (ConstrainScope) -> Unit {
    // Links both anchors to the parent with default margins
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
