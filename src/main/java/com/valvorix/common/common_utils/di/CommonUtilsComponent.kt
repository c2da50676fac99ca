/*
 * Creates each common utility once, in the order its properties are declared, and hands the same
 * instances out through the CommonUtilsApi getters. The app id picks the app type, the context
 * serves the storage and resource helpers, and the activities watcher built here is the one that
 * AppServices registers. The analytics tracker waits until analytics() is first called, then wires
 * its Snowplow, Firebase and Amplitude adapters to the stored settings.
 */
package com.valvorix.common.common_utils.di

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.app_services.AppServices
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver
import com.valvorix.common.common_utils.local_storage.LocalStorage
import com.valvorix.common.common_utils.locale.LocaleManager
import com.valvorix.common.common_utils.log_server.LogServer
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsModule
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import kotlinx.coroutines.runBlocking
import com.valvorix.common.common_utils.screens_counter.ScreensCounter

/**
 * The app-wide utilities, one of each per process. The app type is the one whose code ends the
 * app's package id.
 */
class CommonUtilsComponent(dependencies: CommonUtilsDependencies) : CommonUtilsApi {

    private val context = dependencies.context()
    private val screensCounter = ScreensCounter()
    /**
     * Takes the text after the last dot of the app id, so a.b.xyz gives xyz, and picks the first
     * AppType whose appCode equals it; an id with no dot is compared whole, and when no type
     * matches, first throws and the component can't be built.
     */
    private val appTypeHolder = AppTypeHolder(
        AppType.values().first { it.appCode == dependencies.appId().substringAfterLast('.') },
        dependencies.appId(),
        dependencies.appName(),
    )
    private val activitiesWatcher = ActivitiesWatcher()
    private val eventMediator = EventMediator()
    private val dispatcherProvider = DispatcherProvider()
    private val lifecycleObserver = AppLifecycleObserver()
    private val resourceManager = ResourceManager(context)
    /**
     * The context must be the Application itself, or this cast throws; activitiesWatcher is
     * declared above, so it is already set when it is passed here.
     */
    private val appServices = AppServices(context as Application, activitiesWatcher)
    private val logServer = LogServer()
    private val localeManager = LocaleManager()
    private val localStorage = LocalStorage(context)

    /**
     * Kotlin's lazy builds this once, under a lock, on the first analytics() call.
     */
    private val analytics: AnalyticsTracker by lazy {
        val mainSettings = MainSettingsLocalSource(context)
        val userData = UserDataLocalSource(context)
        with(AnalyticsModule()) {
            // One mapper is shared by the Firebase and Amplitude adapters.
            val screenDataMapper = createScreenDataMapper()
            // The pushToken, local and deviceId lambdas each block their caller's thread with
            // runBlocking until the stored value is read, every time an adapter asks for it.
            createAnalytics(
                appScopeProvider = AppScopeProvider(),
                snowplowAnalyticsAdapter = createSnowplowAdapter(
                    application = context,
                    userId = { "" },
                    pushToken = { runBlocking { userData.getPushSettings().token } },
                    local = { runBlocking { mainSettings.getLanguage() } },
                ),
                firebaseAnalyticsAdapter = createFirebaseAdapter(context, screenDataMapper),
                amplitudeAnalyticsAdapter = createAmplitudeAdapter(
                    context = context,
                    appTypeHolder = appTypeHolder,
                    userId = { "" },
                    deviceId = { runBlocking { mainSettings.deviceId() } },
                    analyticsScreenDataMapper = screenDataMapper,
                ),
            )
        }
    }

    override fun lifecycleObserver(): LifecycleObserver = lifecycleObserver
    override fun analytics(): AnalyticsTracker = analytics
    override fun resourceProvider(): ResourceManager = resourceManager
    override fun appServices(): AppServices = appServices
    override fun logServer(): LogServer = logServer
    override fun localeManager(): LocaleManager = localeManager
    override fun appTypeHolder(): AppTypeHolder = appTypeHolder
    override fun localStorage(): LocalStorage = localStorage
    override fun activitiesWatcher(): ActivitiesWatcher = activitiesWatcher
    override fun eventMediator(): EventMediator = eventMediator
    override fun dispatcherProvider(): DispatcherProvider = dispatcherProvider
    override fun screensCounter(): ScreensCounter = screensCounter
}
