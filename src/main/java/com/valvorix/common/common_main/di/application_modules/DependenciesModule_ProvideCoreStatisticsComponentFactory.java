package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.statistics.di.StatisticsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreStatisticsComponentFactory implements Factory<StatisticsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  public DependenciesModule_ProvideCoreStatisticsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
  }

  public static DependenciesModule_ProvideCoreStatisticsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider) {
    return new DependenciesModule_ProvideCoreStatisticsComponentFactory(module, settingsProvider, apiProvider, networkProvider);
  }

  public static StatisticsApi provideCoreStatisticsComponent(DependenciesModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreStatisticsComponent(settings, api, network));
  }

  @Override
  public StatisticsApi get() {
    return provideCoreStatisticsComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get());
  }
}
