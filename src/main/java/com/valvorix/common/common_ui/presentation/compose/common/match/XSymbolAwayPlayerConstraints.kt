/*
 * Constrain block that centres an element in the gap between xSymbol's end and awayPlayer's start,
 * with no margins, and vertically on xSymbol.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class XSymbolAwayPlayerConstraints(
    private val xSymbol: ConstrainedLayoutReference,
    private val awayPlayer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.applyConstraints()
    }

    private fun ConstrainScope.applyConstraints() {
        start.linkTo(xSymbol.end)
        end.linkTo(awayPlayer.start)
        // The vertical edges follow xSymbol, which keeps this element level with the symbol rather
        // than with awayPlayer.
        top.linkTo(xSymbol.top)
        bottom.linkTo(xSymbol.bottom)
    }
}
