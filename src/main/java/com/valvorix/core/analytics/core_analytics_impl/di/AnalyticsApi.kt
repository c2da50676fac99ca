package com.valvorix.core.analytics.core_analytics_impl.di

interface AnalyticsApi : AnalyticsCoreApi

