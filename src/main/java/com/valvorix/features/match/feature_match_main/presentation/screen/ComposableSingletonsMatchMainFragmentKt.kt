/*
 * Holds one shared composable lambda that draws NewLabelView, exposed as a plain JVM field so it
 * is reused.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.compose.runtime.Composable
import com.valvorix.common.common_ui.presentation.compose.common.NewLabelView

internal object ComposableSingletonsMatchMainFragmentKt {
    @JvmField
    val newLabel: @Composable () -> Unit = { NewLabelView() }
}
