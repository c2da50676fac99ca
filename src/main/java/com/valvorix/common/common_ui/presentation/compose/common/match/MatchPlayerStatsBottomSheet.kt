package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.runtime.Composable
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.TagPersonMatchStatsBottomSheet
import com.valvorix.common.common_ui.presentation.ui_model.match.BottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatsInfoUIModel

/** A player's statistics in a match, as the person statistics' sheet shows a match; a tap on his name opens him. */
@Composable
fun MatchPlayerStatsBottomSheet(items: BottomSheetRenderItems, onPlayerClick: (String) -> Unit, onDismiss: () -> Unit) =
    TagPersonMatchStatsBottomSheet(MatchStatsInfoUIModel(items.playerId, items.title, items.subtitle, items.rows), onDismiss, onPlayerClick)
