/*
 * Exposes an AdsManager to other modules, extending the AdsApi marker.
 */
package com.valvorix.core.core_ads.di

import com.valvorix.core.core_ads.domain.AdsManager

interface AdsCoreApi : AdsApi {
    fun adsManager(): AdsManager
}
