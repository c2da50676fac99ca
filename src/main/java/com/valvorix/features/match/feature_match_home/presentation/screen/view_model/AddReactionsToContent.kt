/*
 * Applies a vote's reactions to the match screen state inside a running Orbit intent, using an
 * AddReactionsReducer made for that one vote.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchViewModel.addReactionsToContent(
    vote: VoteModel,
    intent: SimpleSyntax<MatchScreenState, MatchScreenSideEffect>,
) {
    val addReactions = AddReactionsReducer(this@addReactionsToContent, vote)
    // The bound method reference fits what reduce expects: it takes the SimpleContext and returns
    // the next MatchScreenState.
    intent.reduce(addReactions::reduceAddReactions)
}
