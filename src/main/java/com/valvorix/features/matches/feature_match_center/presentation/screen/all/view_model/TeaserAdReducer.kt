/*
 * Applies a loaded teaser ad to the screen state by passing the current state and the ad to the
 * view model reducer's applyTeaserAd.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeaserAdReducer(
    private val viewModel: AllMatchesViewModel,
    private val teaserAd: TeaserAd,
) : (SimpleContext<AllMatchesState>) -> AllMatchesState {

    /**
     * Matches the shape of Orbit's reduce lambda, so LoadDataTeaserHandler can pass an instance
     * directly.
     */
    override fun invoke(scope: SimpleContext<AllMatchesState>): AllMatchesState = reduceTeaserAd(scope)

    private fun reduceTeaserAd(scope: SimpleContext<AllMatchesState>): AllMatchesState =
        viewModel.reducer().applyTeaserAd(scope.state, teaserAd)
}
