/*
 * Answers the app shell's dependency getters from the core APIs passed to its constructor. Most
 * getters return their constructor value as it is. Only facebookDeprecationInteractor assembles
 * something: on each call it builds the settings repository, the ignore check and the interactor
 * afresh from the settings, remote settings and auth APIs. Several constructor values are public
 * vals that no getter here returns.
 */
package com.valvorix.common.common_main.di.common_main_module

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.settings.di.SettingsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.settings.data.ShouldIgnoreFacebookDeprecationInteractorImpl
import com.valvorix.common.common_main.domain.interactor.FacebookDeprecationInteractor
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_auth.di.AuthApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguagesProvider
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsCoreApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_auth.di.AuthCoreApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkCoreApi
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider

/**
 * Implements CommonMainModule and, through it, CommonMainDependencies. At runtime authCoreApi must
 * be an AuthApi, because facebookDeprecationInteractor casts it.
 */
class CommonMainDependenciesImpl(
    private val applicationContext: Context,
    val networkCoreApi: NetworkCoreApi,
    private val settingsCoreApi: SettingsCoreApi,
    private val commonUtilsApi: CommonUtilsApi,
    val remoteSettingsCoreApi: RemoteSettingsCoreApi,
    private val adsCoreApi: AdsCoreApi,
    val analyticsCoreApi: AnalyticsCoreApi,
    private val navigatorHolder: NavigatorHolder,
    private val appNavigator: AppNavigator,
    val mainFragmentStarter: MainFragmentStarter,
    val languagesProvider: LanguagesProvider,
    val facebookDataProvider: FacebookDataProvider,
    val appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
    val adsApi: AdsApi,
    val subscriptionsApi: SubscriptionsApi,
    val authCoreApi: AuthCoreApi,
    val userApi: UserApi,
    val settingsApi: SettingsApi,
) : CommonMainModule {

    override fun applicationContext(): Context = applicationContext

    override fun settingsCoreApi(): SettingsCoreApi = settingsCoreApi

    override fun commonUtilsApi(): CommonUtilsApi = commonUtilsApi

    override fun adsCoreApi(): AdsCoreApi = adsCoreApi

    override fun navigatorHolder(): NavigatorHolder = navigatorHolder

    override fun appNavigator(): AppNavigator = appNavigator
    override fun subscriptionsApi(): SubscriptionsApi = subscriptionsApi
    /**
     * Chain built per call: SettingsRepositoryImpl over the user data source and the main settings
     * repository, wrapped in ShouldIgnoreFacebookDeprecationInteractorImpl with a DateFormat. The
     * cast to AuthApi throws ClassCastException if authCoreApi is any other type.
     */
    override fun facebookDeprecationInteractor() = FacebookDeprecationInteractor(
        remoteSettingsCoreApi.remoteConfigSource(),
        settingsCoreApi.userDataLocalSource(),
        ShouldIgnoreFacebookDeprecationInteractorImpl(SettingsRepositoryImpl(settingsCoreApi.userDataLocalSource(), settingsCoreApi.mainSettingsRepository(), ResultHandler()), DateFormat()),
        (authCoreApi as AuthApi).authInteractor(),
    )
}
