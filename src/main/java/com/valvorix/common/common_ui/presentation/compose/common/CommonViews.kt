/*
 * Small Compose pieces shared across screens: spacers, buttons, empty and error states, badges,
 * menus, hints and selectors. Each one draws from its arguments and reports taps through
 * callbacks. Of these, the drop-down menu writes back, setting the caller's expanded state to
 * false, and the chip row remembers its own scroll position. Most colours come from AppTheme
 * tokens through themedColor, which follows the system's dark setting. Texts come from the shared
 * string resources.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import compose.AppTheme
import compose.TextStyles

/** An entry of a filter's drop-down menu. */
interface FilterOption {
    /**
     * Shown as the entry's text in FilterDropDownMenu.
     */
    val title: String
}

@Composable
fun HorizontalSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/** The screen-wide main button. */
@Composable
fun CommonButtonFullWidthBlue(buttonName: String, onClick: () -> Unit) {
    // It takes the whole width; no colours are set here, so the Material Button's own colours
    // apply.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(buttonName) }
}

@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * modifier comes first but has a default, so callers either pass iconRes and textRes by name or
 * give a modifier first.
 */
@Composable
fun EmptyStateView(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, @StringRes textRes: Int) {
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The icon has no content description, so screen readers treat it as decorative and skip
        // it.
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
        VerticalSpacer(12.dp)
        Text(text = stringResource(textRes), style = TextStyles.body, color = themedColor(AppTheme.secondaryText))
    }
}

@Composable
fun SimpleTitleView(model: TextItem) {
    Text(
        text = model.text,
        style = TextStyles.widgetHeader,
        color = themedColor(AppTheme.headerText),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

@Composable
fun ErrorView(onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The retry button only calls onRetryClick; any reload is up to the caller.
        Text(text = stringResource(R.string.empty_state_error), style = TextStyles.body, color = themedColor(AppTheme.headerText))
        VerticalSpacer(12.dp)
        Button(onClick = onRetryClick) { Text(text = stringResource(R.string.empty_state_retry)) }
    }
}

/** A small badge that marks something new. */
@Composable
fun NewLabelView() {
    // Modifier order matters here: the first padding is a margin outside the rounded background,
    // and the last is space inside it around the text.
    Text(
        text = stringResource(R.string.new_label),
        style = TextStyles.caption,
        color = themedColor(AppTheme.hintText),
        modifier = Modifier.padding(start = 4.dp).background(themedColor(AppTheme.hintBackground), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
    )
}

/** A filter's options; choosing one closes the menu and hands the option on. */
@Composable
fun FilterDropDownMenu(
    selectorModel: List<FilterOption>,
    expanded: MutableState<Boolean>,
    containerWidth: Dp,
    onFilterItemSelect: (selectedItem: Any?) -> Unit,
) {
    // expanded belongs to the caller: the menu reads it to decide whether to show, and writes
    // false on dismissal, so whatever opens the menu must set it to true.
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.width(containerWidth),
    ) {
        selectorModel.forEach { option ->
            DropdownMenuItem(onClick = {
                expanded.value = false
                onFilterItemSelect(option)
            }) { Text(text = option.title, style = TextStyles.body) }
        }
    }
}

/** A hint bubble at window position ([x], [y]); a tap on it hides it. */
@Composable
fun HintTooltip(x: Int, y: Int, text: String, onHide: () -> Unit) {
    // The offset is in pixels. onHide also runs when the popup asks to be dismissed, for example
    // after a tap outside it.
    Popup(offset = IntOffset(x, y), onDismissRequest = onHide) {
        // The outer 16dp padding keeps the bubble off the sides. The tap handler sits outside the
        // inner 12dp padding, so a tap anywhere on the bubble hides it.
        Text(
            text = text,
            style = TextStyles.body,
            color = themedColor(AppTheme.hintText),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(themedColor(AppTheme.hintBackground), RoundedCornerShape(8.dp))
                .noRippleClickable(onHide)
                .padding(12.dp),
        )
    }
}

/** A dot per page, the current one highlighted. */
@Composable
fun DotPagerIndicator(pagerState: androidx.compose.foundation.pager.PagerState) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // There is one 6dp dot per page. Reading currentPage here recomposes the row when the
        // pager settles on another page, which moves the highlight.
        repeat(pagerState.pageCount) { page ->
            Spacer(
                Modifier.size(6.dp).background(
                    themedColor(if (page == pagerState.currentPage) AppTheme.indicatorColor else AppTheme.divider),
                    androidx.compose.foundation.shape.CircleShape,
                ),
            )
        }
    }
}

/** A row of choices, the selected one filled and, at first, in view. */
@Composable
fun ChoiceChips(titles: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    // The list starts scrolled to the selected chip. Because the state is remembered, later
    // changes of selected do not scroll it again. A negative selected such as -1 starts at the
    // first chip and fills none.
    LazyRow(Modifier.padding(8.dp), rememberLazyListState(selected.coerceAtLeast(0))) {
        // The chip whose index equals selected gets white text on the indicator colour, and the
        // rest stay transparent. A tap reports the index, even for the chip already selected.
        itemsIndexed(titles) { index, title ->
            Text(
                text = title,
                style = TextStyles.body,
                color = if (index == selected) Color.White else themedColor(AppTheme.headerText),
                modifier = Modifier
                    .padding(4.dp)
                    .background(if (index == selected) themedColor(AppTheme.indicatorColor) else Color.Transparent, RoundedCornerShape(8.dp))
                    .clickable { onSelect(index) }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
            )
        }
    }
}

/** The premium promo at the bottom of the main screen: its offer, "subscribe" and close. */
@Composable
fun CatfishPremiumPromoBannerView(onPromoActionButtonClick: () -> Unit, onPromoCloseButtonClick: () -> Unit) {
    // The blue background and white text are fixed, not themed, so the banner looks the same in
    // light and dark.
    Row(Modifier.fillMaxWidth().background(Color(0xFF1E88E5)).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text only the room left after the button and the close mark, so
        // those two are never pushed off.
        Text(stringResource(R.string.catfish_promo_text), Modifier.weight(1f), color = Color.White)
        Button(onClick = onPromoActionButtonClick) { Text(stringResource(R.string.catfish_promo_subscribe)) }
        // Padding after clickable adds 12dp on each side of the close mark's tap area.
        Text("✕", Modifier.clickable(onClick = onPromoCloseButtonClick).padding(12.dp), color = Color.White)
    }
}
