package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreTeamsComponentFactory implements Factory<TeamsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  public DependenciesModule_ProvideCoreTeamsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
  }

  public static DependenciesModule_ProvideCoreTeamsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    return new DependenciesModule_ProvideCoreTeamsComponentFactory(module, settingsProvider, networkProvider, apiProvider);
  }

  public static TeamsApi provideCoreTeamsComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, NetworkModule api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreTeamsComponent(settings, network, api));
  }

  @Override
  public TeamsApi get() {
    return provideCoreTeamsComponent(module, settingsProvider.get(), networkProvider.get(), apiProvider.get());
  }
}
