/*
 * Turns a header banner ad into the next tournament statistics state, handing the actual change to
 * the reducer object that the ViewModel's reducerOf returns.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class HeaderBannerReducer(private val model: TournamentStatisticsViewModel, private val ad: HeaderBannerAd) {
    /**
     * The state is read from Orbit's context when reduce runs, not when this reducer was built.
     */
    fun reduceHeaderBanner(context: SimpleContext<TournamentStatisticsState>): TournamentStatisticsState =
        model.reducerOf().withHeaderBanner(context.state, ad)
}
