package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Takes a logo reference because one anchor targets that logo, not the parent.
 */
internal class MatchHeaderTeamsFirstLogoConstraints(
    private val teamLogo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    // Links one anchor to the parent and the other to the team logo
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(teamLogo.start)
    }
}
