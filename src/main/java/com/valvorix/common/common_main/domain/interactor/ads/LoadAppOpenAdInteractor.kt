package com.valvorix.common.common_main.domain.interactor.ads

interface LoadAppOpenAdInteractor {
    /** Preloads the next app-open ad unless one is already loaded. */
    suspend fun loadMoreOptional()
}
