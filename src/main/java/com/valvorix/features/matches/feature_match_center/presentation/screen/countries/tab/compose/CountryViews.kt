/*
 * Composables for the countries tab: a horizontally scrolling strip of recommended country cards,
 * a full-width row for one country, and the message for a search that finds nothing. Cards and
 * rows take their background from the country's type through mainBackground. They report taps with
 * the tapped CountryItem and leave navigation to the caller.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.ColorTokens
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountryItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.TopCountriesWidgetItem
import compose.AppTheme
import compose.TextStyles

/** The recommended countries side by side, each a card with its flag and name. */
@Composable
internal fun TopCountriesWidget(item: TopCountriesWidgetItem, onCountryClick: (CountryItem) -> Unit) {
    // horizontalScroll composes every country at once, unlike a LazyRow, so the strip suits a
    // short list.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
        // Each card is 88dp wide including its 8dp inner padding, which leaves 72dp for the text.
        // The 4dp outer padding lies outside the background and the touch area.
        item.countries.forEach { country ->
            Column(
                modifier = Modifier
                    .padding(4.dp)
                    .width(88.dp)
                    .mainBackground(country.type)
                    .appClickable { onCountryClick(country) }
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = country.flag, style = TextStyles.titleStyle)
                // Long names stay on one line and end in an ellipsis within those 72dp.
                Text(
                    text = country.name,
                    style = TextStyles.caption,
                    color = ColorTokens.color(AppTheme.titleTextColor),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Uses the same background and tap handling as a card, but spans the full width, with 8dp side
 * margins outside the background.
 */
@Composable
internal fun CountryItemView(item: CountryItem, onClick: (CountryItem) -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .mainBackground(item.type)
            .appClickable { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flag is plain text, kept 12dp away from the name.
        Text(text = item.flag, style = TextStyles.body, modifier = Modifier.padding(end = 12.dp))
        Text(text = item.name, style = TextStyles.body, color = ColorTokens.color(AppTheme.titleTextColor))
    }
}

@Composable
internal fun EmptySearchResultView() {
    // Fills the width and centres the string, so it sits mid-screen horizontally wherever the
    // caller places it.
    Text(
        text = stringResource(StringsR.string.countries_search_empty),
        style = TextStyles.body,
        color = ColorTokens.color(AppTheme.secondaryText),
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        textAlign = TextAlign.Center,
    )
}
