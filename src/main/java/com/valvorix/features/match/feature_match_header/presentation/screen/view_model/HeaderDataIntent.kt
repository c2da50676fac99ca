/*
 * Stores newly received match header data in the header state by running HeaderDataReducer inside
 * the Orbit intent it was given.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class HeaderDataIntent(
    private val intent: SimpleSyntax<MatchHeaderState, *>,
    private val viewModel: MatchHeaderViewModel,
) {
    suspend operator fun invoke(headerData: MatchHeaderData) = with(viewModel) {
        // Nothing else follows the reduction, and invoke returns whatever reduce returns, with no
        // further loading.
        intent.reduce(HeaderDataReducer(viewModel, headerData))
    }
}
