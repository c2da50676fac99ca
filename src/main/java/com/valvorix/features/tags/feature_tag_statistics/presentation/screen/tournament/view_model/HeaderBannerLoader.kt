/*
 * Puts a header banner ad into the tournament statistics state by running a HeaderBannerReducer
 * through Orbit's reduce on the intent it was given.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HeaderBannerLoader(
    private val intent: SimpleSyntax<TournamentStatisticsState, *>,
    private val model: TournamentStatisticsViewModel,
) {
    /**
     * Each call builds a new reducer, so every load captures its own ad.
     */
    suspend fun load(ad: HeaderBannerAd) = intent.reduce(HeaderBannerReducer(model, ad)::reduceHeaderBanner)
}
