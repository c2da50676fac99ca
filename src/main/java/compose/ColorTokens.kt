package compose

import androidx.compose.ui.graphics.Color

/** A colour in the light and the dark theme. */
data class ColorPair(val light: Color, val dark: Color)

/** The design system's colour tokens. */
@Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
object ColorTokens {
    val on_surface_brand_primary = ColorPair(light = Color(0xFF0B3D91), dark = Color(0xFF8FB4FF))
}
