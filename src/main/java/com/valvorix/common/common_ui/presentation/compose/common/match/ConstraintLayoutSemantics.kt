package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the measurer as this node's designInfoProvider. Anything reading these semantics can then
 * ask the measurer for layout design information.
 */
class ConstraintLayoutSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
