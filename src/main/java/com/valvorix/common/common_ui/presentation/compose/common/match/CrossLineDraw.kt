/*
 * Draw callback that strokes two rounded diagonals, 3 pixels wide, from corner to corner of
 * whatever DrawScope it receives, so the cross scales with the drawing area.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws an "X" over the whole canvas.
internal class CrossLineDraw(private val lineColor: Color) : (DrawScope) -> Unit {
    override fun invoke(crossScope: DrawScope) {
        // First diagonal runs from top-left to bottom-right; on a 40 by 20 canvas it ends at (40,
        // 20).
        crossScope.drawLine(
            color = lineColor,
            start = Offset(0f, 0f),
            end = Offset(crossScope.size.width, crossScope.size.height),
            strokeWidth = 3f,
            cap = StrokeCap.Round
        )

        // Second diagonal runs from top-right to bottom-left, for example (40, 0) to (0, 20) on
        // the same canvas.
        crossScope.drawLine(
            color = lineColor,
            start = Offset(crossScope.size.width, 0f),
            end = Offset(0f, crossScope.size.height),
            strokeWidth = 3f,
            cap = StrokeCap.Round
        )
    }
}
