// Stand-in for the Adapty billing SDK (not served here): it records activation and never grants
// a purchase, so every user stays unpaid and the app's premium checks stay in force.
package com.adapty

import android.content.Context
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.ErrorCallback
import com.adapty.utils.AdaptyLogLevel

object Adapty {
    @Volatile
    private var config: AdaptyConfig? = null

    @Volatile
    private var logLevel: AdaptyLogLevel = AdaptyLogLevel.NONE

    val isActivated: Boolean get() = config != null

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

    /**
     * A placement's paywall with a monthly and a yearly premium product. Buying either always
     * fails: nothing can be paid here.
     */
    fun getPaywall(placementId: String, callback: (AdaptyPaywall) -> Unit) {
        callback(
            AdaptyPaywall(
                placementId,
                listOf(
                    AdaptyPaywallProduct("premium_subscription_month", "Premium 1 mese", "4,99 EUR"),
                    AdaptyPaywallProduct("premium_subscription_year", "Premium 1 anno", "39,99 EUR"),
                ),
            )
        )
    }

    @Volatile
    var profileParameters: AdaptyProfileParameters? = null
        private set

    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        profileParameters = params
        callback.onResult(null)
    }
}
