/*
 * Singleton constrain block with no captured state that anchors an element 8 dp below the parent's
 * top and centres it horizontally in the parent.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        top.linkTo(parent.top, margin = 8.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
