package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b

/**
 * Takes a logo reference because one anchor targets that logo, not the parent.
 */
private class MatchHeaderTeamsSecondLogoConstraints(
    private val teamLogo: b,
) : Function1<ConstrainScope, Unit> {
    // Links one anchor to the team logo and the other to the parent
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.j().a(teamLogo.b())
        constrainAs.g().a(constrainAs.i().b())
    }
}
