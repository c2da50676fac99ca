/*
 * Keeps at most one preloaded app-open ad and hands it out once.
 */
package com.valvorix.common.common_main.data

import com.valvorix.common.common_main.domain.interactor.ads.LoadAppOpenAdInteractor
import com.valvorix.core.core_ads.domain.AppOpenSource
import com.valvorix.core.core_ads.models.AdModel

class LoadAppOpenAdInteractorImpl(private val appOpenSource: AppOpenSource) : LoadAppOpenAdInteractor {
    private var loaded: AdModel? = null

    override suspend fun loadMoreOptional() {
        // A null preload leaves the slot empty, so the next call tries again.
        if (loaded == null) loaded = appOpenSource.preload()?.let(::AdModel)
    }

    override suspend fun takeLoaded() = loaded.also { loaded = null }
}
