/*
 * Lists the app-wide utilities that other modules get through one object. In CommonUtilsComponent
 * every getter returns the instance built with the component, so repeated calls share state such
 * as the event stream or the activities watcher; only analytics() is built later, on its first
 * call.
 */
package com.valvorix.common.common_utils.di

import androidx.lifecycle.LifecycleObserver
import com.valvorix.common.common_utils.app_services.AppServices
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.local_storage.LocalStorage
import com.valvorix.common.common_utils.locale.LocaleManager
import com.valvorix.common.common_utils.log_server.LogServer
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.common.common_utils.screens_counter.ScreensCounter

interface CommonUtilsApi {
    fun lifecycleObserver(): LifecycleObserver
    /**
     * The first call builds the tracker and its three adapters; later calls return that same
     * tracker.
     */
    fun analytics(): AnalyticsTracker
    fun resourceProvider(): ResourceManager
    fun appServices(): AppServices
    fun logServer(): LogServer
    fun localeManager(): LocaleManager
    fun appTypeHolder(): AppTypeHolder
    fun localStorage(): LocalStorage
    fun activitiesWatcher(): ActivitiesWatcher
    fun eventMediator(): EventMediator
    fun dispatcherProvider(): DispatcherProvider
    fun screensCounter(): ScreensCounter
}
