package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchStatisticsComponentFactory implements Factory<MatchStatisticsDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<BlAdsApi> sharingProvider;

  public DependenciesModule_ProvideMatchStatisticsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<BlAdsApi> sharingProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.sharingProvider = sharingProvider;
  }

  public static DependenciesModule_ProvideMatchStatisticsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<BlAdsApi> sharingProvider) {
    return new DependenciesModule_ProvideMatchStatisticsComponentFactory(module, settingsProvider, routerProvider, apiProvider, sharingProvider);
  }

  public static MatchStatisticsDependencies provideMatchStatisticsComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, NetworkModule api, BlAdsApi sharing) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchStatisticsComponent(settings, router, api, sharing));
  }

  @Override
  public MatchStatisticsDependencies get() {
    return provideMatchStatisticsComponent(module, settingsProvider.get(), routerProvider.get(), apiProvider.get(), sharingProvider.get());
  }
}
