/*
 * Exposes a read-only flag saying whether ads may show, plus an init call.
 */
package com.valvorix.core.core_ads.domain

interface AdsManager {
    val isAdsAllowed: Boolean
    fun init()
}
