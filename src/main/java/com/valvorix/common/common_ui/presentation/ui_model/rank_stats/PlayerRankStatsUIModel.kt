package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** A player in a ranking: his value (goals, ...) and, to open him, his tag's id. */
data class PlayerRankStatsUIModel(val tagId: String?, val teamLogoUrl: String, val imageUrl: String, val value: String, val name: String)
