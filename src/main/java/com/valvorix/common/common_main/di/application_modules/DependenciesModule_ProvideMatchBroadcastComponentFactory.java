package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchBroadcastComponentFactory implements Factory<MatchBroadcastDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<BlAdsApi> sharingProvider;

  public DependenciesModule_ProvideMatchBroadcastComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<BlAdsApi> sharingProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.sharingProvider = sharingProvider;
  }

  public static DependenciesModule_ProvideMatchBroadcastComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<BlAdsApi> sharingProvider) {
    return new DependenciesModule_ProvideMatchBroadcastComponentFactory(module, settingsProvider, routerProvider, apiProvider, networkProvider, sharingProvider);
  }

  public static MatchBroadcastDependencies provideMatchBroadcastComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, NetworkModule api, SettingsCoreApi network, BlAdsApi sharing) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchBroadcastComponent(settings, router, api, network, sharing));
  }

  @Override
  public MatchBroadcastDependencies get() {
    return provideMatchBroadcastComponent(module, settingsProvider.get(), routerProvider.get(), apiProvider.get(), networkProvider.get(), sharingProvider.get());
  }
}
