/*
 * Supplies the app-specific bindings the shared modules need. These include the app id, name and
 * icon, and an app-wide CommonMainDependencies built from many core and common APIs. It also
 * provides an AppInitializer assembled from managers taken out of those APIs, plus a user-data
 * migration. Two small private implementations fix the push-subscription settings and the start
 * fragment for this app.
 */
package org.talnotix.inter.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.settings.di.SettingsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependenciesImpl
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.migration.IntUserDataMigration
import com.valvorix.common.common_main.migration.IntUserDataMigrationImpl
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_main.presentation.app.AppInitializerImpl
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguagesProvider
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsCoreApi
import com.valvorix.core.core_auth.di.AuthCoreApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkCoreApi
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.talnotix.inter.R
import org.talnotix.inter.ui.MainFragment

@Module
class AppModule {

    @Provides
    fun provideAppId() = "org.talnotix.inter"

    @Provides
    fun provideAppName(context: Context): String = context.getString(R.string.appName)

    @Provides
    fun provideAppIconRes(): Int = R.mipmap.appIcon

    @Provides
    @Singleton
    fun provideCommonMainComponent(
        applicationContext: Context,
        networkCoreApi: NetworkCoreApi,
        settingsCoreApi: SettingsCoreApi,
        commonUtilsApi: CommonUtilsApi,
        remoteSettingsCoreApi: RemoteSettingsCoreApi,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsCoreApi,
        navigatorHolder: NavigatorHolder,
        appNavigator: AppNavigator,
        mainFragmentStarter: MainFragmentStarter,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        languagesProvider: LanguagesProvider,
        facebookDataProvider: FacebookDataProvider,
        adsApi: AdsApi,
        subscriptionsApi: SubscriptionsApi,
        authCoreApi: AuthCoreApi,
        userApi: UserApi,
        settingsApi: SettingsApi,
    ): CommonMainDependencies = CommonMainDependenciesImpl(
        applicationContext, networkCoreApi, settingsCoreApi, commonUtilsApi, remoteSettingsCoreApi,
        adsCoreApi, analyticsCoreApi, navigatorHolder, appNavigator, mainFragmentStarter,
        languagesProvider, facebookDataProvider, appPushSubscriptionsSettings, adsApi, subscriptionsApi, authCoreApi,
        userApi, settingsApi,
    )

    /**
     * Unscoped, so every request builds a new AppInitializer. App holds it through dagger.Lazy,
     * which keeps a single instance per injection. The adsCoreApi, networkCoreApi and
     * subscriptionsCoreApi parameters are not passed on; only the managers pulled from them are.
     * settingsCoreApi and commonUtilsApi are passed whole, while commonMainApi contributes only
     * its firebase provider.
     */
    @Provides
    fun provideAppInitializer(
        settingsCoreApi: SettingsCoreApi,
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: NetworkCoreApi,
        adsCoreApi: AdsCoreApi,
        languagesProvider: LanguagesProvider,
        subscriptionsCoreApi: SubscriptionsCoreApi,
        intUserDataMigration: IntUserDataMigration,
        commonMainApi: CommonMainApi,
    ): AppInitializer {
        val adsManager = adsCoreApi.adsManager()
        val headerInterceptorProvider = networkCoreApi.headerInterceptorProvider()
        val premiumSubscriptionsManager = subscriptionsCoreApi.premiumSubscriptionsManager()
        val appTypeHolder = commonUtilsApi.appTypeHolder()
        val firebaseProvider = commonMainApi.firebaseProvider()
        return AppInitializerImpl(
            adsManager,
            premiumSubscriptionsManager,
            settingsCoreApi,
            commonUtilsApi,
            headerInterceptorProvider,
            languagesProvider,
            intUserDataMigration,
            appTypeHolder,
            firebaseProvider,
        )
    }

    /**
     * Unscoped and built fresh per request. It hands the migration the user data source, the
     * settings data source and local storage, each taken from its owning API.
     */
    @Provides
    fun provideIntUserDataMigration(
        context: Context,
        commonUtilsApi: CommonUtilsApi,
        userApi: UserApi,
        settingsCoreApi: SettingsCoreApi,
    ): IntUserDataMigration = IntUserDataMigrationImpl(
        context, userApi.userDataSource(), settingsCoreApi.settingsDataSource(), commonUtilsApi.localStorage(),
    )

    @Provides
    fun providePushSubscriptionsSettings(): AppPushSubscriptionsSettings {
        return PushSubscriptionsSettingsImpl()
    }

    /**
     * Fixed settings for this app: the app types are only INTER, none are excluded, and
     * isSubscriptionEnabled always returns false.
     */
    private class PushSubscriptionsSettingsImpl : AppPushSubscriptionsSettings {
        override fun getAppTypes(): List<AppType> = listOf(AppType.INTER)
        override fun getExcludedAppTypes(): List<AppType> = emptyList()
        override fun isSubscriptionEnabled(): Boolean = false
    }

    @Provides
    fun provideMainFragmentStarter(): MainFragmentStarter {
        return MainFragmentStarterImpl()
    }

    /**
     * Creates the app's start screen for the shared main module.
     */
    private class MainFragmentStarterImpl : MainFragmentStarter {
        override fun createStartFragment(
            matchId: Int?,
            onlySubscribedMatches: Boolean?,
            matchDateBorder: Long?,
            tileItemUuid: String?,
            args: Any?
        ): Fragment {
            // Only matchId and args are forwarded. onlySubscribedMatches, matchDateBorder and
            // tileItemUuid are ignored, so for example a call with matchId 5 and matchDateBorder
            // 1000 yields the same fragment as one with matchId 5 and no border. A null matchId is
            // passed through as null.
            return MainFragment.newInstance(matchId, args)
        }
    }


}
