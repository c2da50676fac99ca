/*
 * Derives the next header state from the current one plus a MatchPollModel, and leaves the merge
 * to the view model's reducer.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class PollReducer(
    private val viewModel: MatchHeaderViewModel,
    private val pollModel: MatchPollModel,
) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {
    override fun invoke(context: SimpleContext<MatchHeaderState>): MatchHeaderState = with(viewModel) {
        // LoadingReducer ignores context.state, but this passes it along, so the result is built
        // from the current state.
        reducer.withPoll(context.state, pollModel)
    }
}
