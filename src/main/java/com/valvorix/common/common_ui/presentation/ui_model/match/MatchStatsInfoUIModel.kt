package com.valvorix.common.common_ui.presentation.ui_model.match

/** A player's match in a bottom sheet: the match and one row per statistic; empty when none is shown. */
data class MatchStatsInfoUIModel(
    val matchId: String = "",
    val title: String = "",
    val subtitle: String = "",
    val rows: List<Pair<String, String>> = emptyList(),
)
