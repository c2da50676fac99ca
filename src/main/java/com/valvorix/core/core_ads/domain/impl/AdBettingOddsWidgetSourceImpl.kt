/*
 * Implements AdBettingOddsWidgetSource. It is built from the application context, an AdsManager,
 * an AdsBettingOddsWidgetMapper and a DispatcherProvider, and declares no members of its own.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.mapper.AdsBettingOddsWidgetMapper

class AdBettingOddsWidgetSourceImpl(
    applicationContext: Context,
    adManager: AdsManager,
    bettingOddsWidgetMapper: AdsBettingOddsWidgetMapper,
    dispatcherProvider: DispatcherProvider,
) : AdBettingOddsWidgetSource
