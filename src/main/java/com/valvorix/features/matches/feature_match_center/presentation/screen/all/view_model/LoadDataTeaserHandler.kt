/*
 * Applies a loaded teaser ad to the screen state by wrapping it in a TeaserAdReducer and running
 * that through the intent's reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadDataTeaserHandler(
    private val intent: SimpleSyntax<AllMatchesState, *>,
    private val viewModel: AllMatchesViewModel,
) {

    /**
     * Used as the onSuccess callback in LoadDataMatchHandler after the ad load.
     */
    suspend operator fun invoke(teaserAd: TeaserAd) {
        intent.reduce(TeaserAdReducer(viewModel, teaserAd))
    }
}
