package com.valvorix.core.core_network.di

import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_settings.di.SettingsCoreApi

class NetworkComponent(
    settingsCoreApi: SettingsCoreApi,
    appId: String,
) : NetworkModule {

    private val headerInterceptorProvider = HeaderInterceptorProvider(settingsCoreApi.mainSettingsRepository(), appId)

    override fun headerInterceptorProvider(): HeaderInterceptorProvider = headerInterceptorProvider
}
