/*
 * Turns AppModule's provideCommonMainComponent into a Dagger factory for CommonMainModule. The
 * module and eighteen providers are stored at construction, through the constructor or create, and
 * nothing is resolved there. get() pulls one value from each provider and passes them to the
 * static provideCommonMainModule. That method calls the module and rejects a null result. Callers
 * that already hold resolved values can call provideCommonMainModule directly and skip the
 * providers.
 */
package org.talnotix.inter.di;

import android.content.Context;
import com.github.terrakok.cicerone.NavigatorHolder;

import com.valvorix.common.common_bl.ads.di.AdsModuleApi;
import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_main.di.common_main_module.CommonMainModule;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguagesProvider;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.AuthApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds CommonMainModule from eighteen dependencies via the module's provideCommonMainComponent.
 * Each get() builds it again, since nothing is cached here.
 */
public final class AppModule_ProvideCommonMainComponentFactory implements Factory<CommonMainModule> {

    /**
     * The module does all of the construction; this class adds only provider resolution and the
     * null check.
     */
    private final AppModule module;

    /**
     * This is the first provider that get() resolves, so a failure here stops the build before any
     * other dependency is created.
     */
    private final Provider<Context> contextProvider;

    private final Provider<NetworkModule> networkModuleProvider;

    /**
     * SettingsCoreApi here and SettingsModuleApi below are distinct types, and both reach the
     * module.
     */
    private final Provider<SettingsCoreApi> settingsProvider;

    private final Provider<CommonUtilsApi> commonUtilsProvider;

    private final Provider<RemoteSettingsApi> remoteSettingsProvider;

    /**
     * AdsCoreApi and AdsModuleApi below are separate dependencies, each resolved on its own.
     */
    private final Provider<AdsCoreApi> adsProvider;

    private final Provider<AnalyticsApi> analyticsProvider;

    /**
     * This provider and appNavigatorProvider are resolved on every get(), as is every other
     * provider, even though the module only receives the values.
     */
    private final Provider<NavigatorHolder> navigatorHolderProvider;

    private final Provider<AppNavigator> appNavigatorProvider;

    /**
     * Resolved tenth. Any side effects of creating the starter happen after the navigation
     * dependencies and before the push-subscription settings.
     */
    private final Provider<MainFragmentStarter> mainFragmentStarterProvider;

    /**
     * AppPushSubscriptionsSettings is its own dependency, separate from networkModuleProvider, and both are
     * passed through unchanged.
     */
    private final Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider;

    private final Provider<LanguagesProvider> languageProvider;

    /**
     * The type comes from the content feature package, so this factory pulls a feature-level
     * interactor into the common main wiring.
     */
    private final Provider<FacebookInteractor> facebookProvider;

    private final Provider<AdsModuleApi> adsModuleProvider;

    private final Provider<SubscriptionsApi> subscriptionsProvider;

    private final Provider<AuthApi> authProvider;

    private final Provider<UserApi> userProvider;

    /**
     * This is the last field and the last provider resolved. A new dependency has to go into the
     * constructor, create, get and provideCommonMainModule at the same position as in the module
     * method.
     */
    private final Provider<SettingsModuleApi> settingsModuleProvider;

    /**
     * Providers are only stored and none is resolved until get(), so a failing provider surfaces
     * only at get() time.
     */
    public AppModule_ProvideCommonMainComponentFactory(AppModule module, Provider<Context> contextProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsProvider, Provider<CommonUtilsApi> commonUtilsProvider, Provider<RemoteSettingsApi> remoteSettingsProvider, Provider<AdsCoreApi> adsProvider, Provider<AnalyticsApi> analyticsProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<LanguagesProvider> languageProvider, Provider<FacebookInteractor> facebookProvider, Provider<AdsModuleApi> adsModuleProvider, Provider<SubscriptionsApi> subscriptionsProvider, Provider<AuthApi> authProvider, Provider<UserApi> userProvider, Provider<SettingsModuleApi> settingsModuleProvider) {
        // These are plain reference copies with no null checks. The field order matches the
        // parameter order, which matches the module method's parameter order.
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkModuleProvider = networkModuleProvider;
        this.settingsProvider = settingsProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.remoteSettingsProvider = remoteSettingsProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.mainFragmentStarterProvider = mainFragmentStarterProvider;
        this.appPushSubscriptionsSettingsProvider = appPushSubscriptionsSettingsProvider;
        this.languageProvider = languageProvider;
        this.facebookProvider = facebookProvider;
        this.adsModuleProvider = adsModuleProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.authProvider = authProvider;
        this.userProvider = userProvider;
        this.settingsModuleProvider = settingsModuleProvider;
    }

    /**
     * Every parameter has a distinct type, so swapping two arguments in the call below fails to
     * compile instead of miswiring. A null return throws NullPointerException.
     */
    public static CommonMainModule provideCommonMainModule(AppModule instance, Context context, NetworkModule networkModule, SettingsCoreApi settings, CommonUtilsApi commonUtils, RemoteSettingsApi remoteSettings, AdsCoreApi ads, AnalyticsApi analytics, NavigatorHolder navigatorHolder, AppNavigator appNavigator, MainFragmentStarter mainFragmentStarter, AppPushSubscriptionsSettings appPushSubscriptionsSettings, LanguagesProvider languages, FacebookInteractor facebookInteractor, AdsModuleApi adsModule, SubscriptionsApi subscriptions, AuthApi auth, UserApi user, SettingsModuleApi settingsModule) {
        // The arguments are forwarded in the order they were received. checkNotNullFromProvides
        // passes a non-null result back unchanged, so the cast only restates the type.
        return (CommonMainModule) Preconditions.checkNotNullFromProvides(instance.provideCommonMainComponent(context, networkModule, settings, commonUtils, remoteSettings, ads, analytics, navigatorHolder, appNavigator, mainFragmentStarter, appPushSubscriptionsSettings, languages, facebookInteractor, adsModule, subscriptions, auth, user, settingsModule));
    }

    /**
     * Providers are not checked for null here. A null one fails with NullPointerException only
     * when get() dereferences it.
     */
    public static AppModule_ProvideCommonMainComponentFactory create(AppModule module, Provider<Context> contextProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsProvider, Provider<CommonUtilsApi> commonUtilsProvider, Provider<RemoteSettingsApi> remoteSettingsProvider, Provider<AdsCoreApi> adsProvider, Provider<AnalyticsApi> analyticsProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<LanguagesProvider> languageProvider, Provider<FacebookInteractor> facebookProvider, Provider<AdsModuleApi> adsModuleProvider, Provider<SubscriptionsApi> subscriptionsProvider, Provider<AuthApi> authProvider, Provider<UserApi> userProvider, Provider<SettingsModuleApi> settingsModuleProvider) {
        // This takes the same arguments as the constructor and passes them through as they are, so
        // the two ways of building the factory are interchangeable.
        return new AppModule_ProvideCommonMainComponentFactory(module, contextProvider, networkModuleProvider, settingsProvider, commonUtilsProvider, remoteSettingsProvider, adsProvider, analyticsProvider, navigatorHolderProvider, appNavigatorProvider, mainFragmentStarterProvider, appPushSubscriptionsSettingsProvider, languageProvider, facebookProvider, adsModuleProvider, subscriptionsProvider, authProvider, userProvider, settingsModuleProvider);
    }

    /**
     * Providers are resolved strictly left to right, once each per call, so dependencies are
     * created in this list's order: Context first, settingsModule last. If any get() throws, later
     * providers are skipped and the module method is never reached.
     */
    @Override
    public CommonMainModule get() {
        // Nothing is memoized, so each call asks all eighteen providers again. Any provider that
        // creates fresh objects gives every CommonMainModule its own copies of them.
        return provideCommonMainModule(module, contextProvider.get(), networkModuleProvider.get(), settingsProvider.get(), commonUtilsProvider.get(), remoteSettingsProvider.get(), adsProvider.get(), analyticsProvider.get(), navigatorHolderProvider.get(), appNavigatorProvider.get(), mainFragmentStarterProvider.get(), appPushSubscriptionsSettingsProvider.get(), languageProvider.get(), facebookProvider.get(), adsModuleProvider.get(), subscriptionsProvider.get(), authProvider.get(), userProvider.get(), settingsModuleProvider.get());
    }
}
