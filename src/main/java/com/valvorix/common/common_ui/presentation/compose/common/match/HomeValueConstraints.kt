/*
 * Constrain block that places an element 8 dp below the homeValue reference and centres it
 * horizontally on that reference.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeValueConstraints(private val homeValue: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        top.linkTo(homeValue.bottom, margin = 8.dp)
        // Linking both horizontal edges to homeValue centres the element beneath it.
        start.linkTo(homeValue.start)
        end.linkTo(homeValue.end)
    }
}
