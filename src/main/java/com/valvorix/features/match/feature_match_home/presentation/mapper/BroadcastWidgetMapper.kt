/*
 * Builds the broadcast widget model from a map of messages, or returns null when there is nothing
 * to show. Map values are read in the map's iteration order, reversed for live matches, and then
 * passed to the message mapper.
 */
package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastMessageUIMapper
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchBroadcastWidgetUIModel

class BroadcastWidgetMapper(
    private val broadcastMessageUIMapper: BroadcastMessageUIMapper,
) {

    /**
     * Returns null for a null or empty map; for a live match, values [a, b, c] become [c, b, a].
     */
    fun toBroadcastWidget(
        map: Map<*, *>?,
        state: MatchState,
        withDots: Boolean,
    ) = map?.takeIf { it.isNotEmpty() }
        ?.let { map ->
            val list = map.values.toList()
                .let { listToUse ->
                    if (state == MatchState.MATCH_LIVE) listToUse.reversed()
                    else listToUse
                }
            list.takeIf { it.isNotEmpty() }?.let {
                // withDots also caps the messages, so 15 values yield only the first ten after
                // ordering.
                MatchBroadcastWidgetUIModel(
                    id = "match_broadcast_widget_item_id",
                    showFullBroadcastButton = withDots,
                    messages = broadcastMessageUIMapper.map(if (withDots) list.take(10) else list),
                )
            }
        }
}
