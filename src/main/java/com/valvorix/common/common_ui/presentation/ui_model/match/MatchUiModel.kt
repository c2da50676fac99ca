package com.valvorix.common.common_ui.presentation.ui_model.match

/** A match as a list row shows it. */
data class MatchUiModel(
    val id: String,
    val title: String,
    val score: String,
    val dateTime: String,
    val startMillis: Long,
    val tournamentId: String?,
    val tournamentName: String?,
    val isFavorite: Boolean,
    val isSubscribed: Boolean,
)
