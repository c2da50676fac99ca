package com.valvorix.common.common_main.data

import com.valvorix.common.common_main.domain.interactor.ads.LoadAppOpenAdInteractor
import com.valvorix.core.core_ads.domain.AppOpenSource

class LoadAppOpenAdInteractorImpl(private val appOpenSource: AppOpenSource) : LoadAppOpenAdInteractor {
    override suspend fun loadMoreOptional() {
        appOpenSource.preload()
    }
}
