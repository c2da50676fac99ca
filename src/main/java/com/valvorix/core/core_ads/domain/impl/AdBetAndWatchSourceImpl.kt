/*
 * Implements AdBetAndWatchSource. It is built from the application context, an AdsManager, an
 * AdsBetAndWatchMapper and a DispatcherProvider, and declares no members of its own.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdBetAndWatchSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.mapper.AdsBetAndWatchMapper

class AdBetAndWatchSourceImpl(
    applicationContext: Context,
    adManager: AdsManager,
    betAndWatchMapper: AdsBetAndWatchMapper,
    dispatcherProvider: DispatcherProvider,
) : AdBetAndWatchSource
