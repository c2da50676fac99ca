package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchBroadcastMessage
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastUIModel

/** A text broadcast's messages as its rows show them. */
class BroadcastMessageUIMapper {
    fun map(messages: List<Any?>): List<MatchBroadcastUIModel> =
        messages.filterIsInstance<MatchBroadcastMessage>().map { MatchBroadcastUIModel(it.id, "${it.minute}'", it.text) }
}

/** The symbol of each kind of match event that the broadcast and the events widget show. */
val MATCH_EVENT_SYMBOLS = mapOf("goal" to "⚽", "yellow" to "🟨", "red" to "🟥")
