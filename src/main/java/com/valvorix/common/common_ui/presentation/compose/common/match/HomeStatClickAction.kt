/*
 * Click handler that reports the home player's id, not a stat value, to onStatClick when invoked.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayerUiModel

internal class HomeStatClickAction(
    private val onStatClick: (String) -> Unit,
    private val statItem: MatchBestPlayerUiModel
) : () -> Unit {
    override fun invoke() {
        onStatClick.invoke(statItem.homePlayer.id)
    }
}
