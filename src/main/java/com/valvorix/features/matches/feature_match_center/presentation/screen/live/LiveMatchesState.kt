/*
 * Live screen state; it starts as LOADING with no matches, so the spinner shows before the first
 * result.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel

data class LiveMatchesState(
    val matches: List<MatchUiModel> = emptyList(),
    val loadingState: LoadUIStateType = LoadUIStateType.LOADING,
)
