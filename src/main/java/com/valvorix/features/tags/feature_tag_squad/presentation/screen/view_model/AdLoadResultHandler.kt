/*
 * Applies a loaded footer banner ad to the squad screen state through an Orbit reduce.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AdLoadResultHandler(
    private val action: SimpleSyntax<SquadState, SquadEvent>,
    private val viewModel: SquadViewModel,
) {
    suspend operator fun invoke(ad: FooterBannerAd) {
        // The reduce block's receiver is the Orbit context, which is passed on as this to
        // AdLoadResultReducer.
        action.reduce { AdLoadResultReducer(viewModel, ad).reduce(this) }
    }
}
