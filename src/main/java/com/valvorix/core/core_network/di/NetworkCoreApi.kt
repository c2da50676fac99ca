/*
 * Exposes the request header provider, whose headers stay empty until init.
 */
package com.valvorix.core.core_network.di

import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider

interface NetworkCoreApi {
    fun headerInterceptorProvider(): HeaderInterceptorProvider
}
