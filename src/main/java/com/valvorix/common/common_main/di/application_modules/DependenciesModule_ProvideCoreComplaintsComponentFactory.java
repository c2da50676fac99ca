package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreComplaintsComponentFactory implements Factory<ComplaintsDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  public DependenciesModule_ProvideCoreComplaintsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
  }

  public static DependenciesModule_ProvideCoreComplaintsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider) {
    return new DependenciesModule_ProvideCoreComplaintsComponentFactory(module, settingsProvider, apiProvider, networkProvider);
  }

  public static ComplaintsDependencies provideCoreComplaintsComponent(DependenciesModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreComplaintsComponent(settings, api, network));
  }

  @Override
  public ComplaintsDependencies get() {
    return provideCoreComplaintsComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get());
  }
}
