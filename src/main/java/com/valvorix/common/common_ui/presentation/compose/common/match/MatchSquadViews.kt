/*
 * Line-up and player-value widgets of a match screen. What is shown comes from the UI model: the
 * chosen team, field or list view, and which group is open. Each tap only reports an id, a view
 * type or a group through a callback, so nothing changes until the caller passes a new model. Team
 * tabs and tappable texts use the Link helper from the statistics views.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamPlayersUIModel
import compose.AppTheme
import compose.TextStyles

/**
 * Teams come as id to name pairs; the one whose id equals selectedId is bold, and a tap reports
 * the id, even for the current team.
 */
@Composable
private fun Tabs(teams: List<Pair<String, String>>, selectedId: String, onSelect: (String) -> Unit) = Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
    teams.forEach { (id, name) -> Link(name, bold = id == selectedId) { onSelect(id) } }
}

/** A team's line-up under tabs of the teams: its groups open one at a time, on a field or as a list, and its coach. */
@Composable
fun MatchSquadView(
    item: MatchSquadUIModel,
    onTeamClick: (String) -> Unit,
    onViewTypeClick: (MatchSquadViewType) -> Unit,
    onGroupClick: (MatchSquadGroupType) -> Unit,
    onPlayerClick: (String) -> Unit,
    onCoachClick: (String) -> Unit,
) = Column(Modifier.fillMaxWidth().mainBackground(BackgroundMainType.FLAT).padding(8.dp)) {
    Tabs(item.teams, item.selectedTeamId, onTeamClick)
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Link(stringResource(R.string.match_home_field), bold = item.viewType == MatchSquadViewType.FIELD) { onViewTypeClick(MatchSquadViewType.FIELD) }
        Link(stringResource(R.string.match_home_list), bold = item.viewType == MatchSquadViewType.LIST) { onViewTypeClick(MatchSquadViewType.LIST) }
    }
    // Starters come first, then substitutes. Only the group equal to expandedGroup lists its
    // players, so at most one is open. An open group of eleven has a title like "<title> (11) ▲".
    listOf(MatchSquadGroupType.STARTERS to item.starters, MatchSquadGroupType.SUBSTITUTES to item.substitutes).forEach { (group, players) ->
        val title = stringResource(if (group == MatchSquadGroupType.STARTERS) R.string.match_home_starters else R.string.match_home_substitutes)
        Link("$title (${players.size}) ${if (item.expandedGroup == group) "▲" else "▼"}") { onGroupClick(group) }
        if (item.expandedGroup == group) SquadPlayers(players, item.viewType == MatchSquadViewType.FIELD, onPlayerClick)
    }
    // The coach line shows only when there is a coach; a tap does nothing when he has no tagId.
    item.coach?.let { coach -> Link("${stringResource(R.string.match_home_coach)}: ${coach.name}") { coach.tagId?.let(onCoachClick) } }
}

/** The players of a group: on a field, in rows of three; as a list, one a row. */
@Composable
private fun SquadPlayers(players: List<MatchSquadUIModel.Player>, onField: Boolean, onPlayerClick: (String) -> Unit) {
    // On the field the players sit on a fixed green rounded panel; as a list they get no
    // background.
    Column(if (onField) Modifier.fillMaxWidth().background(FIELD_COLOR, RoundedCornerShape(8.dp)).padding(8.dp) else Modifier) {
        // Field rows hold three players: eleven starters make rows of 3, 3, 3 and 2, and
        // SpaceEvenly spreads out the short last row.
        players.chunked(if (onField) 3 else 1).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = if (onField) Arrangement.SpaceEvenly else Arrangement.Start) {
                row.forEach { player ->
                    Text("${player.number} ${player.name}", Modifier.clickable { onPlayerClick(player.id) }.padding(6.dp), style = TextStyles.body,
                        color = if (onField) Color.White else AppTheme.headerText.resolve())
                }
            }
        }
    }
}

private val FIELD_COLOR = Color(0xFF2E7D32)

/** A team's players with their values under tabs of the teams; a name opens the player. */
@Composable
fun MatchTeamPlayersView(item: MatchTeamPlayersUIModel, onTeamClick: (String) -> Unit, onPlayerClick: (String) -> Unit) =
    Column(Modifier.fillMaxWidth().mainBackground(BackgroundMainType.FLAT).padding(8.dp)) {
        MatchHeaderView(com.valvorix.common.common_ui.presentation.ui_model.match.MatchHeaderUiModel(item.id, item.title))
        Tabs(item.teams, item.selectedTeamId, onTeamClick)
        item.players.forEach { player ->
            Row {
                // weight(1f) pushes the value to the end of the row; a player with no tagId cannot
                // be opened.
                Link(player.name, Modifier.weight(1f)) { player.tagId?.let(onPlayerClick) }
                // The value's 6dp vertical padding matches Link's, so each name and its value line
                // up.
                Text(player.value, Modifier.padding(vertical = 6.dp), style = TextStyles.body, color = AppTheme.headerText.resolve())
            }
        }
    }
