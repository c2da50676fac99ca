/*
 * Exposes the premium subscriptions manager to code depending on this API.
 */
package com.valvorix.core.core_subscriptions.di

import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager

interface SubscriptionsCoreApi {
    fun premiumSubscriptionsManager(): PremiumSubscriptionsManager
}
