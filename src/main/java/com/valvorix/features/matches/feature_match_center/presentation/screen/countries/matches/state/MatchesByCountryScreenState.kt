/*
 * Screen state for one country. It starts empty in LOADING, and a successful load replaces all
 * three fields at once.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel

data class MatchesByCountryScreenState(
    val title: String = "",
    val matches: List<MatchUiModel> = emptyList(),
    val loadingState: LoadUIStateType = LoadUIStateType.LOADING,
)
