/*
 * Holds one displayable broadcast widget: its id, whether to show a full-broadcast button, and
 * messages of any type.
 */
package com.valvorix.features.match.feature_match_home.presentation.ui_models

import com.valvorix.common.common_models.domain.DisplayableItem

data class MatchBroadcastWidgetUIModel(
    override val id: String,
    val showFullBroadcastButton: Boolean,
    val messages: List<Any>
) : DisplayableItem
