package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.seasons.di.SeasonsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreSeasonsComponentFactory implements Factory<SeasonsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  public DependenciesModule_ProvideCoreSeasonsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
  }

  public static DependenciesModule_ProvideCoreSeasonsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    return new DependenciesModule_ProvideCoreSeasonsComponentFactory(module, settingsProvider, networkProvider, apiProvider);
  }

  public static SeasonsApi provideCoreSeasonsComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, NetworkModule api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreSeasonsComponent(settings, network, api));
  }

  @Override
  public SeasonsApi get() {
    return provideCoreSeasonsComponent(module, settingsProvider.get(), networkProvider.get(), apiProvider.get());
  }
}
