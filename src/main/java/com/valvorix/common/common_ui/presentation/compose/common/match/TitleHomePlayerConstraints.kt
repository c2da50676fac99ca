/*
 * Constrain block that aligns an element horizontally with the title reference and vertically with
 * the homePlayer reference, centring it on each axis.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleHomePlayerConstraints(
    private val title: ConstrainedLayoutReference,
    private val homePlayer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        // Taking the horizontal edges from title and the vertical edges from homePlayer places the
        // element in title's column on homePlayer's row.
        start.linkTo(title.start)
        end.linkTo(title.end)
        top.linkTo(homePlayer.top)
        bottom.linkTo(homePlayer.bottom)
    }
}
