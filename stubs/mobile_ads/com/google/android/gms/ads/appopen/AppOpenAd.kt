// Stand-in for Google Mobile Ads: an app-open ad request, which no ad network fills here.
package com.google.android.gms.ads.appopen

import android.content.Context

class AppOpenAd private constructor() {

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) = Unit
        open fun onAdFailedToLoad(error: LoadAdError) = Unit
    }

    class LoadAdError(val code: Int, val message: String)

    companion object {
        const val ERROR_CODE_NO_FILL = 3

        @JvmStatic
        fun load(context: Context, adUnitId: String, callback: AppOpenAdLoadCallback) {
            callback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill for $adUnitId"))
        }
    }
}
