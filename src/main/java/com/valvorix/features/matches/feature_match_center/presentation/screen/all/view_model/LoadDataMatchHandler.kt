/*
 * Applies freshly loaded match data to the state, tries the teaser ad load, then signals the view
 * model that loading has finished.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadDataMatchHandler(
    private val intent: SimpleSyntax<AllMatchesState, *>,
    private val viewModel: AllMatchesViewModel,
) {

    suspend operator fun invoke(data: MatchCenterData) {
        // Matches reach the state before the ad request suspends.
        intent.reduce(MatchDataReducer(viewModel, data))
        // Once the matches are shown, load the teaser ad and put it into the state on success
        viewModel.adsLoader()
            .loadAds()
            .onSuccess(LoadDataTeaserHandler(intent, viewModel)::invoke)
        // Runs after the ad attempt returns, so it follows any teaser update.
        viewModel.onLoadFinished()
    }
}
