/*
 * Computes the next squad state for a loaded footer banner ad by passing the current state and the
 * ad to the view model's reducer.adLoadResult.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AdLoadResultReducer(
    private val viewModel: SquadViewModel,
    private val ad: FooterBannerAd,
) {
    fun reduce(context: SimpleContext<SquadState>): SquadState = with(viewModel) {
        reducer.adLoadResult(context.state, ad)
    }
}
