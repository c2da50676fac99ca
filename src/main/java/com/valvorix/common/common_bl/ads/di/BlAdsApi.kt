package com.valvorix.common.common_bl.ads.di

import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor

interface BlAdsApi : AdsModuleApi {
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
    fun bannerAdInteractor(): BannerAdInteractor
    fun footerBannerAdInteractor(): FooterBannerAdInteractor
}
