package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.app.AppType

/**
 * Which apps' pushes this app subscribes to.
 */
interface AppPushSubscriptionsSettings {
    fun getAppTypes(): List<AppType>
    fun getExcludedAppTypes(): List<AppType>
    fun isSubscriptionEnabled(): Boolean
}
