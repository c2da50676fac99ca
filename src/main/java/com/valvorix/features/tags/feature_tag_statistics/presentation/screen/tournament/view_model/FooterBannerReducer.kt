/*
 * Turns a footer banner ad into the next tournament statistics state, handing the actual change to
 * the reducer object that the ViewModel's reducerOf returns.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FooterBannerReducer(private val model: TournamentStatisticsViewModel, private val ad: FooterBannerAd) {
    /**
     * The state is read from Orbit's context when reduce runs, not when this reducer was built.
     */
    fun reduceFooterBanner(context: SimpleContext<TournamentStatisticsState>): TournamentStatisticsState =
        model.reducerOf().withFooterBanner(context.state, ad)
}
