package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** The leader of a ranking with the next two, when there are. */
data class TopThreeRankStatsUIModel(
    val statAttribute: String,
    val firstPlayer: PlayerRankStatsUIModel,
    val secondPlayer: PlayerRankStatsUIModel?,
    val thirdPlayer: PlayerRankStatsUIModel?,
)
