/*
 * Click handler that forwards the away player's id from statItem to onStatClick, the away-side
 * counterpart of HomeStatClickAction.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayerUiModel

internal class StatClickAction(
    private val onStatClick: (String) -> Unit,
    private val statItem: MatchBestPlayerUiModel
) : () -> Unit {
    override fun invoke() {
        onStatClick.invoke(statItem.awayPlayer.id)
    }
}
