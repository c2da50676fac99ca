package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

/** A match as its favourite star acts on it. */
data class MatchTeaserUiModel(val matchId: String, val isFavorite: Boolean)
