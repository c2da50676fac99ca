/*
 * Defines the design tokens as constant objects. ColorPair holds a light and a dark variant, given
 * either as Color values or as colour resource ids. ColorTokens and AppTheme build Color-based
 * pairs, while AppColors builds resource-based ones. A reader must take the matching fields, since
 * the unused side holds Color.Unspecified or 0. TextStyles sets only font size and weight on each
 * style.
 */
package compose

import androidx.compose.ui.graphics.Color
import com.valvorix.common.common_resources.R
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A colour in the light and the dark theme, given as colours or as colour resources ([lightRes], [darkRes]). */
data class ColorPair(val light: Color, val dark: Color, val lightRes: Int = 0, val darkRes: Int = 0) {
    /**
     * Sets both colours to Color.Unspecified, so for these pairs only lightRes and darkRes carry
     * the colour. The Color-based form leaves both ids at their default 0.
     */
    constructor(lightRes: Int, darkRes: Int) : this(Color.Unspecified, Color.Unspecified, lightRes, darkRes)
}

/** The design system's colour tokens. */
@Suppress("ObjectPropertyName", "ktlint:standard:property-naming")
object ColorTokens {
    /**
     * The same light and dark values appear in AppTheme's hintBackground, indicatorColor and
     * linkText.
     */
    val on_surface_brand_primary = ColorPair(light = Color(0xFF0B3D91), dark = Color(0xFF8FB4FF))
}

/** The colours of the app's list screens. */
object AppTheme {
    /**
     * Every AppTheme pair is Color-based, so its lightRes and darkRes stay 0.
     */
    val screenBackground = ColorPair(light = Color(0xFFF2F4F8), dark = Color(0xFF000000))
    val cardBackground = ColorPair(light = Color(0xFFFFFFFF), dark = Color(0xFF1C1C1E))
    val skeletonBackground = ColorPair(light = Color(0xFFE3E6EB), dark = Color(0xFF2C2C2E))
    /**
     * Uses the same values as cardBackground and sheetBackgroundColor.
     */
    val skeletonDivider = ColorPair(light = Color(0xFFFFFFFF), dark = Color(0xFF1C1C1E))
    val headerText = ColorPair(light = Color(0xFF1A1A1A), dark = Color(0xFFF2F2F2))
    val secondaryText = ColorPair(light = Color(0xFF6B6B6B), dark = Color(0xFFA0A0A0))
    val divider = ColorPair(light = Color(0xFFD8DCE3), dark = Color(0xFF3A3A3C))
    val hintBackground = ColorPair(light = Color(0xFF0B3D91), dark = Color(0xFF8FB4FF))
    val hintText = ColorPair(light = Color(0xFFFFFFFF), dark = Color(0xFF000000))
    val indicatorColor = ColorPair(light = Color(0xFF0B3D91), dark = Color(0xFF8FB4FF))
    val sheetBackgroundColor = ColorPair(light = Color(0xFFFFFFFF), dark = Color(0xFF1C1C1E))
    val titleTextColor = ColorPair(light = Color(0xFF1A1A1A), dark = Color(0xFFF2F2F2))
    val iconColor = ColorPair(light = Color(0xFF555B66), dark = Color(0xFFC7CBD1))
    val placeholderColor = ColorPair(light = Color(0xFFE3E6EB), dark = Color(0xFF2C2C2E))
    val linkText = ColorPair(light = Color(0xFF0B3D91), dark = Color(0xFF8FB4FF))
    val selectedText = ColorPair(light = Color(0xFFFFFFFF), dark = Color(0xFF000000))
    val unselectedText = ColorPair(light = Color(0xFF1A1A1A), dark = Color(0xFFF2F2F2))
}

/** The text styles of the app's list screens. */
object TextStyles {
    /**
     * Each style sets only size and, where given, weight. Font family, colour and line height stay
     * unspecified until merged with another style.
     */
    val widgetHeader = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val dropDownSelector = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val body = TextStyle(fontSize = 14.sp)
    val caption = TextStyle(fontSize = 12.sp)
    val titleStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val input = TextStyle(fontSize = 16.sp)
    val small = TextStyle(fontSize = 13.sp)
    val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/** The colours of the app's sheets, as colour resources for the light and the dark theme. */
object AppColors {
    /**
     * Every AppColors pair is resource-based, so its light and dark fields are Color.Unspecified.
     */
    val background = ColorPair(R.color.sheet_background, R.color.sheet_background_dark)
    val secondaryBackground = ColorPair(R.color.sheet_secondary_background, R.color.sheet_secondary_background_dark)
    val textPrimary = ColorPair(R.color.sheet_text_primary, R.color.sheet_text_primary_dark)
    val textSecondary = ColorPair(R.color.sheet_text_secondary, R.color.sheet_text_secondary_dark)
    val textMuted = ColorPair(R.color.sheet_text_muted, R.color.sheet_text_muted_dark)
    /**
     * Refers to the same ColorPair instance as textMuted, as divider does, so the three always
     * match.
     */
    val placeholder = textMuted
    val cursor = ColorPair(R.color.sheet_accent, R.color.sheet_accent_dark)
    /**
     * Refers to the same ColorPair instance as cursor.
     */
    val focusedBorder = cursor
    val divider = textMuted
    val error = ColorPair(R.color.sheet_error, R.color.sheet_error_dark)
}
