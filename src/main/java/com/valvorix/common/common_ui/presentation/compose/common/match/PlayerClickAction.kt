/*
 * Click handler that sends statItem's away player id to onPlayerClick and only ever uses the away
 * player.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayerUiModel

internal class PlayerClickAction(
    private val onPlayerClick: (String) -> Unit,
    private val statItem: MatchBestPlayerUiModel
) : () -> Unit {
    override fun invoke() {
        onPlayerClick.invoke(statItem.awayPlayer.id)
    }
}
