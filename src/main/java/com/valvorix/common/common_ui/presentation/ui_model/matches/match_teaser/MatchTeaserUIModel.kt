package com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser

/** A match in a round's list: its teams and score, its kick-off in epoch millis, and whether it is a favourite. */
data class MatchTeaserUIModel(val id: String, val title: String, val startTime: Long, val isFavorite: Boolean)
