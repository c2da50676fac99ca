/*
 * Shows one player's statistics for a match in a Material 3 modal bottom sheet: a title that opens
 * the match, a subtitle, then a name and value line for each entry in rows. The sheet exists only
 * while the caller passes a model with a non-empty match id. Dismissal is only reported through
 * onDismiss, so the sheet stays up until the model changes.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatsInfoUIModel
import compose.AppTheme
import compose.TextStyles

/** A player's statistics in one match; shown while [renderItems] holds a match. A tap on the score line opens the match. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TagPersonMatchStatsBottomSheet(
    renderItems: MatchStatsInfoUIModel,
    onDismiss: () -> Unit,
    onMatchClick: (String) -> Unit,
) {
    // An empty match id means no match is selected, so nothing is composed. This also keeps
    // onMatchClick from ever receiving an empty id.
    if (renderItems.matchId.isEmpty()) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The title is the only tap target for opening the match. noRippleClickable gives it
            // no press ripple.
            Text(
                text = renderItems.title,
                style = TextStyles.widgetHeader,
                color = themedColor(AppTheme.headerText),
                modifier = Modifier.noRippleClickable { onMatchClick(renderItems.matchId) },
            )
            Text(text = renderItems.subtitle, style = TextStyles.caption, color = themedColor(AppTheme.secondaryText))
            // Each entry is destructured into a name and a value. weight(1f) gives the name all
            // the width the value leaves free, so the values line up at the right edge.
            renderItems.rows.forEach { (name, value) ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(text = name, style = TextStyles.body, modifier = Modifier.weight(1f), color = themedColor(AppTheme.headerText))
                    Text(text = value, style = TextStyles.body, color = themedColor(AppTheme.headerText))
                }
            }
        }
    }
}
