package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** A tournament's ranking of players under a title. */
data class TournamentTopPlayerRankStatsUIModel(val title: String, val players: List<PlayerRankStatsUIModel>)
