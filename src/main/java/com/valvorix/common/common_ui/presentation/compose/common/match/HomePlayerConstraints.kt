/*
 * Constrain block that pins an element's end to the parent's end and centres it vertically on the
 * homePlayer reference.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomePlayerConstraints(private val homePlayer: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        end.linkTo(parent.end, margin = (-32).dp)
        // With top and bottom both linked to homePlayer, the element is centred vertically against
        // it.
        top.linkTo(homePlayer.top)
        bottom.linkTo(homePlayer.bottom)
    }
}
