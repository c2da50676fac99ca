/*
 * Extends the ads module contract with four accessors, one per banner position interactor plus an
 * ad teaser source, so a single implementation supplies them together.
 */
package com.valvorix.common.common_bl.ads.di

import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.core.core_ads.domain.AdTeaserSource

interface BlAdsApi : AdsModuleApi {
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
    fun bannerAdInteractor(): BannerAdInteractor
    fun footerBannerAdInteractor(): FooterBannerAdInteractor
    fun adTeaserSource(): AdTeaserSource
}
