/*
 * Immutable state of the match screen; defaults mean empty id, no user image, NONE loading and no
 * tabs until info arrives.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.state

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

data class MatchMainScreenState(
    val matchId: String = "",
    val userImage: String = "",
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val tabs: List<MatchTab> = emptyList()

)
