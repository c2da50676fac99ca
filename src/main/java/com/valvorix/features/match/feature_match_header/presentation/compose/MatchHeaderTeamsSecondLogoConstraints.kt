package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Takes a logo reference because one anchor targets that logo, not the parent.
 */
internal class MatchHeaderTeamsSecondLogoConstraints(
    private val teamLogo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // Links one anchor to the team logo and the other to the parent
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(teamLogo.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
