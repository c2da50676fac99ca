/*
 * Constrain block that fits an element into the gap between homePlayer and xSymbol, with 8 dp on
 * each side, and centres it vertically on xSymbol.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeSymbolConstraints(
    private val homePlayer: ConstrainedLayoutReference,
    private val xSymbol: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        start.linkTo(homePlayer.end, margin = 8.dp)
        end.linkTo(xSymbol.start, margin = 8.dp)
        // Top and bottom follow xSymbol, not homePlayer, so the vertical position tracks the
        // symbol.
        top.linkTo(xSymbol.top)
        bottom.linkTo(xSymbol.bottom)
    }
}
