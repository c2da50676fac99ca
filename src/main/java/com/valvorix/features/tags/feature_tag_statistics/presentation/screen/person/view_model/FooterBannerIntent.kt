package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PersonStatisticsScreenState, SideEffect.Message>.footerBannerIntent(
    model: PersonStatisticsViewModel,
    ad: FooterBannerAd
) {
    // The next state comes entirely from feedStateReducer, given the current state and this ad.
    reduce {
        model.feedStateReducer.updateAdsFooterBanner(state, ad)
    }
}
