package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** The statistics the best players widget compares. */
enum class MatchBestPlayersStatsButtonType { GOALS, ASSISTS, MINUTES }

/** How the line-up widget shows a team: on the field or as a list. */
enum class MatchSquadViewType { FIELD, LIST }

/** The line-up's group that is expanded. */
enum class MatchSquadGroupType { NONE, STARTERS, SUBSTITUTES }

/** A player and his value for the compared statistic. */
data class BestPlayerUiModel(val id: String, val name: String, val value: String)

/** One page of the best players widget: the home and away player for one statistic. */
data class MatchBestPlayerUiModel(val id: String, val title: String, val homePlayer: BestPlayerUiModel, val awayPlayer: BestPlayerUiModel)

data class BestPlayersButton(val title: String, val type: MatchBestPlayersStatsButtonType)

data class BestPlayersHeaderUiModel(
    override val id: String,
    val title: String,
    val team1Id: String,
    val team1Name: String,
    val team2Id: String,
    val team2Name: String,
    val backgroundType: BackgroundMainType,
) : DisplayableItem

/** Three statistics to switch between; [selected] is the index of the one shown. */
data class BestPlayersButtonUiModel(
    override val id: String,
    val first: BestPlayersButton,
    val second: BestPlayersButton,
    val third: BestPlayersButton,
    val selected: Int,
) : DisplayableItem

/** Two statistics to switch between; [selected] is the type of the one shown. */
data class BestPlayersListUiModel(
    override val id: String,
    val first: BestPlayersButton,
    val second: BestPlayersButton,
    val selected: MatchBestPlayersStatsButtonType,
) : DisplayableItem

data class BestPlayersStatUiModel(override val id: String, val players: List<MatchBestPlayerUiModel>) : DisplayableItem

/** A player's statistics in the match, for the bottom sheet; none shown while [playerId] is empty. */
data class BottomSheetRenderItems(
    val playerId: String = "",
    val title: String = "",
    val subtitle: String = "",
    val rows: List<Pair<String, String>> = emptyList(),
)

/** A message of a match's text broadcast. */
data class MatchBroadcastUIModel(override val id: String, val minute: String, val text: String) : DisplayableItem

/** A goal or card in a match's broadcast: its minute, its symbol and who. */
data class MatchBroadcastMatchEventUIModel(override val id: String, val minute: String, val symbol: String, val playerName: String, val isHome: Boolean) : DisplayableItem

/** A team's line-up: who started, who came on, and the coach. */
data class MatchSquadUIModel(
    override val id: String,
    val teams: List<Pair<String, String>>,
    val selectedTeamId: String,
    val viewType: MatchSquadViewType,
    val expandedGroup: MatchSquadGroupType,
    val starters: List<Player>,
    val substitutes: List<Player>,
    val coach: Player?,
) : DisplayableItem {
    data class Player(val id: String, val tagId: String?, val name: String, val number: Int)
}

/** A team's players with a value each, such as the popular line-up's starts or the top scorers' goals, under tabs of the teams. */
data class MatchTeamPlayersUIModel(
    override val id: String,
    val title: String,
    val teams: List<Pair<String, String>>,
    val selectedTeamId: String,
    val players: List<Player>,
) : DisplayableItem {
    data class Player(val tagId: String?, val name: String, val value: String)
}

/** A tour (round) of a tournament's season, by its number. */
data class TournamentUIModel(val id: String, val name: String)
