/*
 * Constrain block that places an element below the title reference and above the parent's bottom,
 * with its start anchored to the parent's start.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        start.linkTo(parent.start, margin = (-32).dp)
        // With top and bottom both linked, the element is centred vertically in the span between
        // 16 dp under title and 32 dp above the parent's bottom.
        top.linkTo(title.bottom, margin = 16.dp)
        bottom.linkTo(parent.bottom, margin = 32.dp)
    }
}
