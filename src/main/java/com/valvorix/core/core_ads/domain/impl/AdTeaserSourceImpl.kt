package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper

class AdTeaserSourceImpl(
    applicationContext: Context,
    adsManager: AdsManager,
    adsTeaserMapper: AdsTeaserMapper,
    dispatcherProvider: DispatcherProvider,
) : AdTeaserSource
