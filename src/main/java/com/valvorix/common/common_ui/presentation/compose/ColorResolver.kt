package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import compose.ColorPair

/** A design token's colour for the current light or dark theme. */
@Composable
fun resolveColor(token: ColorPair): Color = when {
    token.lightRes != 0 -> colorResource(if (isSystemInDarkTheme()) token.darkRes else token.lightRes)
    isSystemInDarkTheme() -> token.dark
    else -> token.light
}

/** A colour token's resource for the current light or dark theme. */
@Composable
fun themeColorRes(token: ColorPair): Int = if (isSystemInDarkTheme()) token.darkRes else token.lightRes

@Composable
fun ColorPair.resolve(): Color = resolveColor(this)

/** The colour tokens of the app's screens. */
object ColorTokens {
    val backgroundColor = ColorPair(light = Color(0xFFFFFFFF), dark = Color(0xFF121212))
    val primaryTextColor = ColorPair(light = Color(0xFF1A1A1A), dark = Color(0xFFF2F2F2))
    val secondaryTextColor = ColorPair(light = Color(0xFF6B6B6B), dark = Color(0xFFA0A0A0))

    @Composable
    fun color(token: ColorPair): Color = resolveColor(token)
}

/** The text styles of the app's screens. */
object TextStyles {
    @Composable
    fun tabTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
}

@Composable
fun themedColor(token: ColorPair): Color = resolveColor(token)
