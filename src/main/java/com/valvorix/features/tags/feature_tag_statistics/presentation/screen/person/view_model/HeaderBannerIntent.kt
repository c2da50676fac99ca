/*
 * Applies a newly received header banner ad to the person statistics screen state inside an Orbit
 * intent, leaving it to feedStateReducer to build that state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * As an extension on SimpleSyntax, state and reduce refer to the calling intent's container, so it
 * can only be called from within an intent block.
 */
internal suspend fun SimpleSyntax<PersonStatisticsScreenState, SideEffect.Message>.headerBannerIntent(
    model: PersonStatisticsViewModel,
    ad: HeaderBannerAd
) {
    // Mirrors footerBannerIntent for the header slot; feedStateReducer.updateAdsHeaderBanner builds the
    // whole next state.
    reduce {
        model.feedStateReducer.updateAdsHeaderBanner(state, ad)
    }
}
