/*
 * Sends a click on an information widget item to the tag router. It neither changes state nor
 * posts side effects, and it reads the intent's state only to get the selected team id.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Opens the selected team's tag screen on the tab matching the clicked item.
internal fun MatchViewModel.onInformationWidgetItemClick(
    payload: Any?,
    intent: SimpleSyntax<MatchScreenState, MatchScreenSideEffect>,
) {
    // The safe cast turns a null payload, or one that is not a TagInformationItemType, into null,
    // which falls through to the else branch and does nothing.
    when (payload as? TagInformationItemType) {
        // Builds an ID-typed tag from the team id saved earlier by the info widget team selection,
        // so the team chosen there decides which tag opens.
        TagInformationItemType.SQUAD -> tagRouter()
            .openTag(TagIdModel(intent.state.infoWidgetSelectedTeamId, TagIdModel.Type.ID), "SQUAD")

        TagInformationItemType.CALENDAR -> tagRouter()
            .openTag(TagIdModel(intent.state.infoWidgetSelectedTeamId, TagIdModel.Type.ID), "CALENDAR")

        else -> Unit
    }
}
