/*
 * Loads one app-open ad through the Google Mobile Ads SDK and turns the SDK's callback into a
 * suspending call. preload returns null at once when the ads manager disallows ads. Otherwise it
 * suspends on the io dispatcher until the SDK calls back, then resumes with the loaded ad, or with
 * null after logging the error message. Nothing is cached, so each call starts a fresh load.
 * Cancelling the caller cancels the wait.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenSource
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AppOpenSourceImpl(
    private val applicationContext: Context,
    private val adsManager: AdsManager,
    private val dispatcherProvider: DispatcherProvider,
) : AppOpenSource {

    override suspend fun preload(): AppOpenAd? {
        if (!adsManager.isAdsAllowed) return null
        return withContext(dispatcherProvider.io) {
            suspendCancellableCoroutine { continuation ->
                AppOpenAd.load(applicationContext, APP_OPEN_AD_UNIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) = continuation.resume(ad)
                    override fun onAdFailedToLoad(error: AppOpenAd.LoadAdError) {
                        Logger.info("App-open ad not loaded: ${error.message}")
                        continuation.resume(null)
                    }
                })
            }
        }
    }

    private companion object {
        const val APP_OPEN_AD_UNIT = "app_open"
    }
}
