/*
 * Implements AdBookmakerWidgetSource. It is built from the application context, an AdsManager, an
 * AdsBookmakerWidgetMapper and a DispatcherProvider, and declares no members of its own.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.mapper.AdsBookmakerWidgetMapper

class AdBookmakerWidgetSourceImpl(
    applicationContext: Context,
    adManager: AdsManager,
    bookmakerWidgetMapper: AdsBookmakerWidgetMapper,
    dispatcherProvider: DispatcherProvider,
) : AdBookmakerWidgetSource
