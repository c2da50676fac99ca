/*
 * Turns the squad screen state into the ordered rows the tab renders. The rows are the header
 * banner if there is one, then either the shared squad widget or an empty-text row, then the
 * popular line-up row and the top players row. The squad widget mapper gets the state's chosen
 * team, view type and expanded group. One local helper builds both player rows, and the two calls
 * differ only in their id, title and lists.
 */
package com.valvorix.features.match.feature_match_squad.presentation.mapper

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.match.MatchSquadWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamPlayersUIModel
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import com.valvorix.features.match.feature_match_squad.presentation.state.RenderItems

/** The squad tab's rows: the header banner, the chosen team's line-up (or that there is none yet), each team's popular line-up and top scorers. */
internal class MatchSquadUIMapper(private val resourceManager: ResourceManager, private val squadWidgetMapper: MatchSquadWidgetUIMapper) {
    fun map(state: MatchSquadScreenState): RenderItems {
        // A null data yields RenderItems() with no rows at all, not even the header banner.
        val data = state.data ?: return RenderItems()
        val items = mutableListOf<DisplayableItem>()
        state.adsHeaderBannerUIModel?.let(items::add)
        val lineupInfo = data.lineupInfo()
        items += if (lineupInfo == null) {
            TextItem("match_squad_empty_item_id", resourceManager.getString(R.string.match_squad_empty))
        } else {
            squadWidgetMapper.map(lineupInfo, state.selectedSquadTeamId, state.selectedViewType, state.expandedGroupType)
        }
        // Both player rows offer the same two team choices, home first, then away.
        val teams = listOf(data.home.id to data.home.name, data.away.id to data.away.name)
        fun players(id: String, title: Int, selectedTeamId: String, home: List<Pair<MatchPerson, Int>>?, away: List<Pair<MatchPerson, Int>>?) {
            // Any id other than the away team's picks the home list, an empty one included. For
            // example, selectedTeamId "" shows the home players, and through ifEmpty below it
            // marks data.home.id as chosen. If the picked side's list is null, the row is left
            // out.
            val selected = if (selectedTeamId == data.away.id) away else home
            selected?.let { players ->
                items += MatchTeamPlayersUIModel(id, resourceManager.getString(title), teams, selectedTeamId.ifEmpty { data.home.id },
                    players.map { (player, value) -> MatchTeamPlayersUIModel.Player(player.tagId, player.name, value.toString()) })
            }
        }
        players("match_squad_popular_lineup_item_id", R.string.match_squad_popular_lineup, state.selectedPopularLineupTeamId,
            state.homeTeamPopularLineup?.players, state.awayTeamPopularLineup?.players)
        players("match_squad_top_players_item_id", R.string.match_squad_top_players, state.selectedTopPlayersTeamId,
            state.homeTeamTopPlayers?.players, state.awayTeamTopPlayers?.players)
        return RenderItems(items)
    }
}
