package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenSource

class AppOpenSourceImpl(
    applicationContext: Context,
    adsManager: AdsManager,
    dispatcherProvider: DispatcherProvider,
) : AppOpenSource
