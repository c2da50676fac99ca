package com.valvorix.features.match.feature_match_broadcast.presentation.models

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadSortItem

/** What the broadcast shows: the messages with the match's events, or the events alone. */
enum class BroadcastSwitcherType { ALL, EVENTS }

/** The broadcast's head: its orders, the chosen one selected, and what it shows. */
data class MatchBroadcastMessagesHeaderModel(
    override val id: String,
    val sortItems: List<SquadSortItem>,
    val switcherType: BroadcastSwitcherType,
) : DisplayableItem
