/*
 * Supplies a ConstraintLayout constrain block that stacks an element 4 dp below the awayValue
 * reference.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AwayValueConstraints(private val awayValue: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        top.linkTo(awayValue.bottom, margin = 4.dp)
        // Linking both start and end to awayValue centres the element horizontally on it, even
        // when the two widths differ.
        start.linkTo(awayValue.start)
        end.linkTo(awayValue.end)
    }
}
