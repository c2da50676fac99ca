/*
 * Draws two kinds of broadcast row: a match event, pushed to the start or the end by whether it
 * belongs to the home team, and the header of switches. The header shows the switcher choices
 * first and then the sort choices from its model. All of them go through Choice, which bolds the
 * selected one and calls back on click. A sort click reports only the item's id, which the
 * fragment resolves back to the item.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderModel
import compose.AppTheme
import compose.TextStyles

/** A goal or card: its minute, symbol and player, the home team's on the left and the away team's on the right. */
@Composable
internal fun MatchBroadcastMatchEvent(modifier: Modifier, info: MatchBroadcastMatchEventUIModel) = Row(
    modifier.padding(vertical = 8.dp),
    horizontalArrangement = if (info.isHome) Arrangement.Start else Arrangement.End,
) {
    // The reducer already adds an apostrophe to the minute, so a row reads like "23' <symbol>
    // <player>"; an empty player name leaves a trailing space.
    Text("${info.minute} ${info.symbol} ${info.playerName}", style = TextStyles.body, color = AppTheme.headerText.resolve(), fontWeight = FontWeight.Bold)
}

/** The broadcast's switches: all or events only, and newest or oldest first; the chosen ones in bold. */
@Composable
internal fun MatchBroadcastMessagesHeader(
    info: MatchBroadcastMessagesHeaderModel,
    onSortItemSelected: (String?) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
) = Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
    // mapOf keeps insertion order, so ALL is drawn before EVENTS.
    mapOf(BroadcastSwitcherType.ALL to R.string.match_broadcast_all, BroadcastSwitcherType.EVENTS to R.string.match_broadcast_events).forEach { (type, title) ->
        Choice(stringResource(title), type == info.switcherType) { onBroadcastSwitcherTypeSelected(type) }
    }
    info.sortItems.forEach { Choice(stringResource(it.titleRes), it.isSelected) { onSortItemSelected(it.id) } }
}

/**
 * clickable comes before padding, so the padding is part of the touch area; a null weight leaves
 * the style's own.
 */
@Composable
private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) = Text(
    text, Modifier.clickable(onClick = onClick).padding(vertical = 6.dp), style = TextStyles.body,
    color = AppTheme.linkText.resolve(), fontWeight = if (selected) FontWeight.Bold else null,
)
