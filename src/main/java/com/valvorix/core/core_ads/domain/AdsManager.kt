package com.valvorix.core.core_ads.domain

interface AdsManager {
    fun init()
}
