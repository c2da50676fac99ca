/*
 * Computes the next squad state for a loaded header banner ad by passing the current state from
 * the Orbit context and the ad to the view model's reducer.adLoaded.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AdLoadedReducer(
    private val viewModel: SquadViewModel,
    private val ad: HeaderBannerAd,
) {
    fun reduce(context: SimpleContext<SquadState>): SquadState = with(viewModel) {
        reducer.adLoaded(context.state, ad)
    }
}
