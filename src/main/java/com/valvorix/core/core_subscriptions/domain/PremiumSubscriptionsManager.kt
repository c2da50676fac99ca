/*
 * A single init call that takes the app's Application object.
 */
package com.valvorix.core.core_subscriptions.domain

import android.app.Application

interface PremiumSubscriptionsManager {
    fun init(app: Application)
}
