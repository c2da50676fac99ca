package com.valvorix.common.common_main.domain.interactor.ads

import com.valvorix.core.core_ads.models.AdModel

interface LoadAppOpenAdInteractor {
    /** Preloads the next app-open ad unless one is already loaded. */
    suspend fun loadMoreOptional()

    /** The preloaded ad, which is then no longer kept; null when none has loaded. */
    suspend fun takeLoaded(): AdModel?
}
