package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.standings.di.StandingsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreStandingsComponentFactory implements Factory<StandingsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  public DependenciesModule_ProvideCoreStandingsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
  }

  public static DependenciesModule_ProvideCoreStandingsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    return new DependenciesModule_ProvideCoreStandingsComponentFactory(module, settingsProvider, networkProvider, apiProvider);
  }

  public static StandingsApi provideCoreStandingsComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, NetworkModule api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreStandingsComponent(settings, network, api));
  }

  @Override
  public StandingsApi get() {
    return provideCoreStandingsComponent(module, settingsProvider.get(), networkProvider.get(), apiProvider.get());
  }
}
