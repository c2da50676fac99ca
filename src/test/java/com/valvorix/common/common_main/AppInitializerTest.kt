/*
 * Wires the real component graph by hand, each component built after the ones it needs. The test
 * then runs the initializer's three start-up steps and checks their effects: the app type, the
 * push token moved out of legacy storage, the stored language applied, Firebase and MobileAds set
 * up, the device-id header, and the ads decision.
 */
package com.valvorix.common.common_main

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.valvorix.common.common_main.di.application_modules.ComponentsModule
import com.valvorix.common.common_main.di.application_modules.DependenciesModule
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.migration.IntUserDataMigrationImpl
import com.valvorix.common.common_main.presentation.app.AppInitializerImpl
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.language.LanguageSettingsProvider
import org.talnotix.inter.waitUntil

/** The start-up services, built by the app's modules and started by the initializer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitializerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `start-up migrates the club app's data, applies the stored language and starts every service`() {
        // Seeds the legacy token. commit() writes synchronously, so the token is stored before the
        // migration reads it.
        app.getSharedPreferences("local_storage", Context.MODE_PRIVATE).edit().putString("push_token", "old-token").commit()
        val dependencies = DependenciesModule()
        val components = ComponentsModule()
        val commonUtils = components.provideCommonUtilsComponent(
            dependencies.provideCoreSettingsComponent(app, "org.talnotix.inter", "Talnotix Inter", 0)
        )
        val settings = dependencies.provideCoreNetworkComponent(app, LanguageSettingsProvider(), commonUtils)
        // The language is saved before initLocale, so that step has "it" to apply.
        runBlocking { settings.mainSettingsRepository().setLanguage("it") }
        // pushSettings is declared below but is initialized along with the instance, before any
        // test runs.
        val network = dependencies.provideCoreApiComponent(settings, pushSettings, app, commonUtils)
        val remoteSettings = components.provideDispatchers()
        val user = dependencies.provideCoreUserComponent(network, commonUtils, settings)
        val subscriptions = dependencies.provideCoreRemoteConfigComponent(commonUtils, remoteSettings, settings, user)
        val ads = dependencies.provideCoreAnalyticsComponent(
            app, settings, remoteSettings, commonUtils,
            dependencies.provideCoreAdsComponent(subscriptions, commonUtils, user, settings, remoteSettings),
        )
        // Start-up does not use the navigation members or the unused members, so they throw
        // through error(). Any unexpected call fails the test instead of passing silently.
        val commonMain = components.provideCommonMainComponent(object : CommonMainDependencies {
            override fun applicationContext(): Context = app
            override fun settingsCoreApi() = settings
            override fun commonUtilsApi() = commonUtils
            override fun adsCoreApi() = ads
            override fun navigatorHolder() = error("not used at start-up")
            override fun appNavigator() = error("not used at start-up")
            override fun subscriptionsApi(): com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi = error("unused")
            override fun facebookDeprecationInteractor(): com.valvorix.common.common_main.domain.interactor.FacebookDeprecationInteractor = error("unused")
        })
        // The migration is built over the user data source, the settings source and local storage,
        // the same stores the assertions below read.
        val initializer = AppInitializerImpl(
            ads.adsManager(), subscriptions.premiumSubscriptionsManager(), settings, commonUtils,
            network.headerInterceptorProvider(), LanguageSettingsProvider(),
            IntUserDataMigrationImpl(app, user.userDataSource(), settings.settingsDataSource(), commonUtils.localStorage()),
            commonUtils.appTypeHolder(), commonMain.firebaseProvider(),
        )

        // Migrations run first, so the seeded token is moved before init starts the services.
        initializer.initMigrations()
        initializer.initLocale(app)
        initializer.init(app, "org.talnotix.inter")

        assertEquals(AppType.INTER, commonUtils.appTypeHolder().appType)
        // The migration moves the token: it now appears in the user push settings and is gone from
        // local storage.
        assertEquals("old-token", runBlocking { user.userDataSource().getPushSettings().token })
        assertNull(commonUtils.localStorage().getString("push_token"))
        // Both the JVM default locale and the resources configuration must show "it".
        assertEquals("it", Locale.getDefault().language)
        assertEquals("it", app.resources.configuration.locales[0].language)
        // "[DEFAULT]" is Firebase's name for the default app.
        assertTrue(FirebaseApp.getApps(app).any { it.name == "[DEFAULT]" })
        assertTrue(MobileAds.isAppMuted)
        // A build that isn't debuggable asks for real ads, not the emulator's test ads.
        assertEquals(emptyList<String>(), MobileAds.requestConfiguration.testDeviceIds)
        val deviceId = runBlocking { settings.mainSettingsRepository().deviceId() }
        // The header interceptor sends the same device id that the settings repository holds.
        assertEquals(deviceId, network.headerInterceptorProvider().headers["X-Device-Id"])
        // Unpaid user, ads left on in hidden settings: ads are allowed once the decision is made.
        val adsManager = ads.adsManager() as AdsManagerImpl
        assertTrue(waitUntil { adsManager.isAdsAllowed })
    }

    /**
     * The stub targets only INTER, excludes nothing and turns subscriptions off.
     */
    private val pushSettings = object : AppPushSubscriptionsSettings {
        override fun getAppTypes() = listOf(AppType.INTER)
        override fun getExcludedAppTypes() = emptyList<AppType>()
        override fun isSubscriptionEnabled() = false
    }
}
