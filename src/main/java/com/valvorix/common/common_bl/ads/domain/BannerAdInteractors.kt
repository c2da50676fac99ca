package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.core.core_ads.domain.AdsManager

/** The footer banner of a screen; an error when this user sees no ads. */
class FooterBannerAdInteractor(private val adsManager: AdsManager) {
    fun execute(): OperationResult<FooterBannerAd> =
        if (adsManager.isAdsAllowed) OperationResult.Success(FooterBannerAd()) else OperationResult.Error(IllegalStateException("Ads are off"))

    fun loadFooterAd() = execute()

    fun load() = execute()
}

/** A banner among a screen's rows; an error when this user sees no ads. */
class BannerAdInteractor(private val adsManager: AdsManager) {
    fun execute(): OperationResult<BannerAd> =
        if (adsManager.isAdsAllowed) OperationResult.Success(BannerAd()) else OperationResult.Error(IllegalStateException("Ads are off"))

    fun load() = execute()
}

/** The header banner of a screen; an error when this user sees no ads. */
class HeaderBannerAdInteractor(private val adsManager: AdsManager) {
    fun execute(): OperationResult<HeaderBannerAd> =
        if (adsManager.isAdsAllowed) OperationResult.Success(HeaderBannerAd()) else OperationResult.Error(IllegalStateException("Ads are off"))
}
