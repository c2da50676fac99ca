package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b

/**
 * Takes a logo reference because one anchor targets that logo, not the parent.
 */
private class MatchHeaderTeamsFirstLogoConstraints(
    private val teamLogo: b,
) : Function1<ConstrainScope, Unit> {
    // Links one anchor to the parent and the other to the team logo
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.j().a(constrainAs.i().d())
        constrainAs.g().a(teamLogo.d())
    }
}
