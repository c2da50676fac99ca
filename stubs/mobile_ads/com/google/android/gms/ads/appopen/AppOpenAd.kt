// Stand-in for Google Mobile Ads: an app-open ad request, which no ad network fills here.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** An ad on the full screen; as none is ever loaded here, it only reports its showing and closing. */
    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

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
