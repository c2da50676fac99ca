package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreTransfersComponentFactory implements Factory<TransfersApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  public DependenciesModule_ProvideCoreTransfersComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
  }

  public static DependenciesModule_ProvideCoreTransfersComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    return new DependenciesModule_ProvideCoreTransfersComponentFactory(module, settingsProvider, networkProvider, apiProvider);
  }

  public static TransfersApi provideCoreTransfersComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, NetworkModule api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreTransfersComponent(settings, network, api));
  }

  @Override
  public TransfersApi get() {
    return provideCoreTransfersComponent(module, settingsProvider.get(), networkProvider.get(), apiProvider.get());
  }
}
