/*
 * Applies a loaded header banner ad to the squad screen state by running an Orbit reduce on the
 * given action syntax.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HeaderAdLoader(
    private val action: SimpleSyntax<SquadState, SquadEvent>,
    private val viewModel: SquadViewModel,
) {
    suspend operator fun invoke(ad: HeaderBannerAd) {
        // AdLoadedReducer receives the Orbit context as this and returns the new state.
        action.reduce { AdLoadedReducer(viewModel, ad).reduce(this) }
    }
}
