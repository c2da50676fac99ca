// Stand-in for the Adapty billing SDK (not served here): it records activation and never grants
// a purchase, so every user stays unpaid and the app's premium checks stay in force.
package com.adapty

import android.content.Context
import com.adapty.models.AdaptyConfig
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
}
