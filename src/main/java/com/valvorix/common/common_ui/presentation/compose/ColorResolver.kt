package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import compose.ColorPair

/** A design token's colour for the current light or dark theme. */
@Composable
fun resolveColor(token: ColorPair): Color = if (isSystemInDarkTheme()) token.dark else token.light
