/*
 * Draws the rows of a person's statistics table. Every row kind goes through TableRow, which puts
 * a first column 150 dp wide beside a row of values that are 56 dp wide each. Every row is given
 * the same ScrollState, so the value columns scroll sideways together and stay aligned under one
 * another. Plain rows, totals and match rows differ only in text style and first column, and a
 * match row reports its match id and opponent when tapped. Spacer items add blank height with
 * their own background.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonMatchItemModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableRowModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableTotalModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.SpacerItemModel
import compose.AppTheme
import compose.TextStyles

/** A table row: a fixed first column, then the values, which scroll sideways with every other row. */
@Composable
private fun TableRow(
    scrollState: ScrollState,
    style: TextStyle,
    values: List<String>,
    modifier: Modifier = Modifier,
    firstColumn: @Composable () -> Unit,
) {
    // The caller's modifier comes first in the chain, so a click set on it covers the whole row,
    // padding included.
    Row(
        modifier = modifier.fillMaxWidth().mainBackground(BackgroundMainType.FLAT).padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed width makes the values start at the same place in every row, whatever the
        // length of the title.
        Column(modifier = Modifier.width(FIRST_COLUMN_WIDTH.dp)) { firstColumn() }
        // This scroll state is shared across rows, so scrolling one row moves every row by the
        // same amount. Five values take 5 × 56 = 280 dp, and they scroll only when that exceeds
        // the space left.
        Row(modifier = Modifier.horizontalScroll(scrollState)) {
            values.forEach {
                // Fixed widths put value i at i × 56 dp in every row, so the third value starts
                // 112 dp into the scrolled area.
                Text(text = it, style = style, color = themedColor(AppTheme.headerText), textAlign = TextAlign.Center, modifier = Modifier.width(VALUE_WIDTH.dp))
            }
        }
    }
}

/**
 * A plain row in caption style, with its title in the secondary colour.
 */
@Composable
internal fun PersonTableRowView(model: PersonTableRowModel, scrollState: ScrollState) {
    TableRow(scrollState, TextStyles.caption, model.values) {
        Text(text = model.title, style = TextStyles.caption, color = themedColor(AppTheme.secondaryText))
    }
}

/**
 * A totals row uses the dropDownSelector style for both its title and its values, with the title
 * in the header colour.
 */
@Composable
internal fun PersonTableTotalView(model: PersonTableTotalModel, scrollState: ScrollState) {
    TableRow(scrollState, TextStyles.dropDownSelector, model.values) {
        Text(text = model.title, style = TextStyles.dropDownSelector, color = themedColor(AppTheme.headerText))
    }
}

@Composable
internal fun PersonMatchItemView(model: PersonMatchItemModel, scrollState: ScrollState, onMatchClick: (String, String) -> Unit) {
    // A tap anywhere on the row reports the match id and the opponent.
    TableRow(scrollState, TextStyles.body, model.values, Modifier.clickable { onMatchClick(model.matchId, model.opponent) }) {
        // Kept to one line with an ellipsis, so a long opponent name cannot wrap inside the 150 dp
        // column and push the date down.
        Text(text = "${model.opponent}  ${model.score}", style = TextStyles.body, color = themedColor(AppTheme.headerText), maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = model.date, style = TextStyles.caption, color = themedColor(AppTheme.secondaryText))
    }
}

@Composable
internal fun SpacerItemView(model: SpacerItemModel) {
    // Both the height in dp and the background come from the model.
    Spacer(modifier = Modifier.fillMaxWidth().height(model.height.dp).mainBackground(model.backgroundType))
}

/**
 * The width of the fixed first column, in dp.
 */
private const val FIRST_COLUMN_WIDTH = 150
/**
 * The width of each value cell, in dp. Every row uses it, so the columns line up.
 */
private const val VALUE_WIDTH = 56
