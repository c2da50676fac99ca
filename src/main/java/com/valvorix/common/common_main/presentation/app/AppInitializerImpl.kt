/*
 * Starts the app's process-wide services and settings at launch. init registers a process
 * lifecycle observer and then starts Firebase logging, Google Mobile Ads, request headers,
 * analytics, Adapty, subscriptions, ads, Monedata, app services and the log server, in that order.
 * initLocale and initMigrations are separate entry points that the caller must invoke itself.
 * Several steps read stored settings inside runBlocking, so they hold the calling thread until the
 * settings repository returns.
 */
package com.valvorix.common.common_main.presentation.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.adapty.utils.AdaptyLogLevel
import com.google.android.gms.ads.MobileAds
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.migration.IntUserDataMigration
import com.valvorix.common.common_main.push.firebase.FirebaseProvider
import com.valvorix.common.common_models.domain.settings.LanguageResolver
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.extension.AppExtensions
import com.valvorix.common.common_utils.language.LanguagesProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager
import io.monedata.Monedata
import kotlinx.coroutines.runBlocking
import java.util.Locale

class AppInitializerImpl(
    private val adsManager: AdsManager,
    private val premiumSubscriptionsManager: PremiumSubscriptionsManager,
    private val settingsCoreApi: SettingsCoreApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val headerInterceptorProvider: HeaderInterceptorProvider,
    private val languagesProvider: LanguagesProvider,
    private val intUserDataMigration: IntUserDataMigration,
    private val appTypeHolder: AppTypeHolder,
    private val firebaseProvider: FirebaseProvider,
) : AppInitializer {

    override fun init(app: Application, applicationId: String) {
        val appContext = app.applicationContext

        // The observer is added to the process lifecycle before any other service starts, so it
        // sees foreground and background changes from the first one onward.
        ProcessLifecycleOwner.get().lifecycle.addObserver(commonUtilsApi.lifecycleObserver())
        initFirebase()
        initGoogleAds(app)
        headerInterceptorProvider.init()
        commonUtilsApi.analytics().init(app)
        initAdapty(app)
        premiumSubscriptionsManager.init(app)
        adsManager.init()
        initMonedata(app)
        initAppServices()
        initLogServer()
    }

    private fun initFirebase() {
        firebaseProvider.logFirebaseAppInit()
    }

    private fun initGoogleAds(app: Application) {
        // Initialization runs asynchronously and the callback only logs the per-adapter status
        // map, so the calls after this one do not wait for ads to be ready.
        MobileAds.initialize(app) { status ->
            Logger.debug("GOOGLE ADS INIT STATUS: ${status.adapterStatusMap}")
        }
        // Ad audio is muted for the whole app as soon as initialization has been requested.
        MobileAds.setAppMuted(true)
    }

    private fun initAdapty(context: Context) {
        // The thread blocks until the stored device id is read. That id becomes the Adapty
        // customer user id, which ties Adapty data to this device.
        val deviceId = runBlocking { settingsCoreApi.mainSettingsRepository().deviceId() }
        val builder = AdaptyConfig.Builder(context.getString(R.string.a))
            .withCustomerUserId(deviceId)
            .build()
        Adapty.activate(context, builder)
        // Verbose Adapty logging is set after activation on every build, not only in debug builds.
        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
    }

    private fun initMonedata(application: Application) {
        // Monedata starts only when the app type allows it and the key resource is not blank. If
        // either check fails, the step is skipped without an error.
        val isAllowed = AppExtensions.isAllowed(appTypeHolder.isMonedataAllowed())
        if (!isAllowed) return

        val apiKey = commonUtilsApi.resourceProvider().getString(R.string.e)

        if (apiKey.isNotBlank()) {
            Monedata.initialize(application, apiKey, true)
        }
    }

    private fun initAppServices() {
        commonUtilsApi.appServices().init()
    }

    private fun initLogServer() {
        // The stored flag is read synchronously, and the log server is initialized only when the
        // flag is true.
        val enabled = runBlocking {
            settingsCoreApi.mainSettingsRepository().getLogServerIsEnabledFlag()
        }
        if (enabled) {
            commonUtilsApi.logServer().initialize()
        }
    }

    override fun initLocale(app: Application) {
        // The thread blocks until the saved language preference is read.
        val userLanguage = runBlocking {
            settingsCoreApi.mainSettingsRepository().getLanguage()
        }

        // LanguageResolver matches the saved language against the languages listed in settings.
        // The language and country codes of the resolved result are then used to build the
        // java.util.Locale.
        val locale = LanguageResolver.resolve(
            userLanguage = userLanguage,
            supported = languagesProvider.getSettingsList().map { it.language }
        ).let { appLocale ->
            Locale(appLocale.languageCode, appLocale.countryCode)
        }
        Logger.info("Locale to set ${locale.country} ${locale.language}")
        // The same resolved locale is passed both to setLocale, together with the application, and
        // to applyLocale.
        commonUtilsApi.localeManager().setLocale(app, locale)
        commonUtilsApi.localeManager().applyLocale(locale)
    }

    override fun initMigrations() {
        // The migration runs only for the lite app type, and it runs to completion on the calling
        // thread before this method returns.
        if (appTypeHolder.isLite()) {
            runBlocking { intUserDataMigration.migrate() }
        }
    }
}
