/*
 * Answers loadAds from the ads manager's flag. When ads are allowed it returns a default-built
 * TeaserAd wrapped in Success; otherwise it returns an Error holding an IllegalStateException. The
 * flag is read on each call, so the answer follows whatever the manager holds at that moment.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper

class AdTeaserSourceImpl(
    applicationContext: Context,
    private val adsManager: AdsManager,
    adsTeaserMapper: AdsTeaserMapper,
    dispatcherProvider: DispatcherProvider,
) : AdTeaserSource {
    override suspend fun loadAds(): OperationResult<TeaserAd> =
        if (adsManager.isAdsAllowed) OperationResult.Success(TeaserAd()) else OperationResult.Error(IllegalStateException("Ads are off"))
}
