/*
 * Turns match line-up data into UI models: the squad widget for one team and the stats bottom
 * sheet of one player. Both read the line-up's player entries, whose isHome flag decides the side.
 * The sheet also counts that player's events by type. Neither mapper keeps state between calls.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchLineupInfo
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.match.BottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/** The line-up widget of the chosen team (by team id; the home team unless the away team is chosen). */
class MatchSquadWidgetUIMapper {
    /**
     * isHome is true for any id other than the away team's id, so an unknown or empty
     * selectedTeamId falls back to the home team. The team switch always lists home first, then
     * away.
     */
    fun map(lineupInfo: MatchLineupInfo, selectedTeamId: String, viewType: MatchSquadViewType, expandedGroup: MatchSquadGroupType): MatchSquadUIModel {
        val isHome = selectedTeamId != lineupInfo.away.id
        val team = if (isHome) lineupInfo.home else lineupInfo.away
        val players = lineupInfo.players.filter { it.isHome == isHome }
        fun MatchPerson.toPlayer() = MatchSquadUIModel.Player(id, tagId, name, number)
        // Starters are the players with minuteIn 0, and substitutes are those who came in later. A
        // team without a coach gets a null coach.
        return MatchSquadUIModel(
            "match_squad_item_id", listOf(lineupInfo.home.id to lineupInfo.home.name, lineupInfo.away.id to lineupInfo.away.name), team.id, viewType,
            expandedGroup, players.filter { it.minuteIn == 0 }.map { it.player.toPlayer() }, players.filter { it.minuteIn > 0 }.map { it.player.toPlayer() },
            team.coach?.toPlayer(),
        )
    }
}

/** The sheet of a player's match: his minutes, goals and cards, from the line-ups and events; none for a player not in them. */
class MatchPlayerStatsBottomSheetUIMapper(private val resourceManager: ResourceManager) {
    fun map(lineupInfo: MatchLineupInfo?, playerId: String): BottomSheetRenderItems {
        // Returns an empty sheet when the info is null or the player is not in the line-up. If an
        // id appears twice, the first entry wins.
        val lineup = lineupInfo?.players?.firstOrNull { it.player.id == playerId } ?: return BottomSheetRenderItems()
        val events = lineupInfo.events.filter { it.player?.id == playerId }
        // Minutes are minuteOut minus minuteIn, so a player in at 60 and out at 90 shows "30". The
        // counts compare the event type exactly with "goal", "yellow" and "red".
        return BottomSheetRenderItems(
            playerId = lineup.player.tagId.orEmpty(),
            title = lineup.player.name,
            subtitle = if (lineup.isHome) lineupInfo.home.name else lineupInfo.away.name,
            rows = listOf(
                resourceManager.getString(R.string.player_stats_minutes) to (lineup.minuteOut - lineup.minuteIn).toString(),
                resourceManager.getString(R.string.player_stats_goals) to events.count { it.type == "goal" }.toString(),
                resourceManager.getString(R.string.player_stats_yellow_cards) to events.count { it.type == "yellow" }.toString(),
                resourceManager.getString(R.string.player_stats_red_cards) to events.count { it.type == "red" }.toString(),
            ),
        )
    }
}
