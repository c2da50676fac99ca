package com.valvorix.common.common_bl.ads.di

interface BlAdsApi : AdsModuleApi

