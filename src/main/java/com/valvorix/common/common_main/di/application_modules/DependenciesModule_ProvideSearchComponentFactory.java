package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_search.di.SearchComponent;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideSearchComponentFactory implements Factory<SearchComponent> {
  private final DependenciesModule module;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<BlAdsApi> sharingProvider;

  public DependenciesModule_ProvideSearchComponentFactory(DependenciesModule module, Provider<AnalyticsApi> localizationProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<UserApi> userProvider, Provider<BlAdsApi> sharingProvider) {
    this.module = module;
    this.localizationProvider = localizationProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.favoritesProvider = favoritesProvider;
    this.userProvider = userProvider;
    this.sharingProvider = sharingProvider;
  }

  public static DependenciesModule_ProvideSearchComponentFactory create(DependenciesModule module, Provider<AnalyticsApi> localizationProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<UserApi> userProvider, Provider<BlAdsApi> sharingProvider) {
    return new DependenciesModule_ProvideSearchComponentFactory(module, localizationProvider, apiProvider, networkProvider, settingsProvider, routerProvider, favoritesProvider, userProvider, sharingProvider);
  }

  public static SearchComponent provideSearchComponent(DependenciesModule instance, AnalyticsApi localization, NetworkModule api, SettingsCoreApi network, CommonUtilsApi settings, AppNavigator router, DiscussionsApi favorites, UserApi user, BlAdsApi sharing) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchComponent(localization, api, network, settings, router, favorites, user, sharing));
  }

  @Override
  public SearchComponent get() {
    return provideSearchComponent(module, localizationProvider.get(), apiProvider.get(), networkProvider.get(), settingsProvider.get(), routerProvider.get(), favoritesProvider.get(), userProvider.get(), sharingProvider.get());
  }
}
