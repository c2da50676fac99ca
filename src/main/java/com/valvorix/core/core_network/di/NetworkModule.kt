package com.valvorix.core.core_network.di

/**
 * The network layer as the app's graph hands it on: both its core and its feature-facing side.
 */
interface NetworkModule : NetworkCoreApi, NetworkApi
