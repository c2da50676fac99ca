// Stand-in for the Adapty billing SDK (not served here): it records activation and never grants
// a purchase, so every user stays unpaid and the app's premium checks stay in force.
package com.adapty

import android.content.Context
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.ErrorCallback
import com.adapty.utils.AdaptyLogLevel

object Adapty {
    @Volatile
    private var config: AdaptyConfig? = null

    @Volatile
    private var logLevel: AdaptyLogLevel = AdaptyLogLevel.NONE

    fun activate(context: Context, config: AdaptyConfig) {
        this.config = config
    }

    fun setLogLevel(level: AdaptyLogLevel) {
        logLevel = level
    }

    /**
     * The profile of an unpaid user: no subscription and no access level, whatever was bought.
     */
    fun getProfile(callback: (AdaptyProfile) -> Unit) {
        callback(AdaptyProfile(subscriptions = emptyMap(), accessLevels = emptyMap()))
    }

    @Volatile
    var profileParameters: AdaptyProfileParameters? = null
        private set

    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        profileParameters = params
        callback.onResult(null)
    }
}
