package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_auth.di.AuthComponent;
import com.valvorix.core.core_auth.di.SocialAuth;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideAuthComponentFactory implements Factory<AuthComponent> {
  private final DependenciesModule module;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<SocialAuth> socialAuthProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  private final Provider<SettingsModuleApi> userPreferencesProvider;

  public DependenciesModule_ProvideAuthComponentFactory(DependenciesModule module, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<SocialAuth> socialAuthProvider, Provider<UserApi> userProvider, Provider<AppNavigator> routerProvider, Provider<Context> contextProvider, Provider<SubscriptionsApi> adsProvider, Provider<SettingsModuleApi> userPreferencesProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.localizationProvider = localizationProvider;
    this.socialAuthProvider = socialAuthProvider;
    this.userProvider = userProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.adsProvider = adsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static DependenciesModule_ProvideAuthComponentFactory create(DependenciesModule module, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<SocialAuth> socialAuthProvider, Provider<UserApi> userProvider, Provider<AppNavigator> routerProvider, Provider<Context> contextProvider, Provider<SubscriptionsApi> adsProvider, Provider<SettingsModuleApi> userPreferencesProvider) {
    return new DependenciesModule_ProvideAuthComponentFactory(module, networkProvider, apiProvider, settingsProvider, localizationProvider, socialAuthProvider, userProvider, routerProvider, contextProvider, adsProvider, userPreferencesProvider);
  }

  public static AuthComponent provideAuthComponent(DependenciesModule instance, SettingsCoreApi network, NetworkModule api, CommonUtilsApi settings, AnalyticsApi localization, SocialAuth socialAuth, UserApi user, AppNavigator router, Context context, SubscriptionsApi ads, SettingsModuleApi userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthComponent(network, api, settings, localization, socialAuth, user, router, context, ads, userPreferences));
  }

  @Override
  public AuthComponent get() {
    return provideAuthComponent(module, networkProvider.get(), apiProvider.get(), settingsProvider.get(), localizationProvider.get(), socialAuthProvider.get(), userProvider.get(), routerProvider.get(), contextProvider.get(), adsProvider.get(), userPreferencesProvider.get());
  }
}
