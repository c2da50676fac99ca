/*
 * Applies a loaded MatchPollModel to the header state by running PollReducer inside the supplied
 * Orbit intent.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class PollIntent(
    private val intent: SimpleSyntax<MatchHeaderState, *>,
    private val viewModel: MatchHeaderViewModel,
) {
    suspend operator fun invoke(pollModel: MatchPollModel) = with(viewModel) {
        // The poll is the only input, and invoke does no loading of its own.
        intent.reduce(PollReducer(viewModel, pollModel))
    }
}
