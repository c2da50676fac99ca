package com.valvorix.core.core_ads.domain

interface AppOpenSource {
    /** Loads the next app-open ad when this user sees ads; null when none is available. */
    suspend fun preload(): Any?
}
