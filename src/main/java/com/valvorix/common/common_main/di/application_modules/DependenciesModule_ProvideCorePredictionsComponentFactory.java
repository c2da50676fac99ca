package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCorePredictionsComponentFactory implements Factory<PredictionsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  public DependenciesModule_ProvideCorePredictionsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
  }

  public static DependenciesModule_ProvideCorePredictionsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider) {
    return new DependenciesModule_ProvideCorePredictionsComponentFactory(module, settingsProvider, apiProvider, networkProvider);
  }

  public static PredictionsApi provideCorePredictionsComponent(DependenciesModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network) {
    return Preconditions.checkNotNullFromProvides(instance.provideCorePredictionsComponent(settings, api, network));
  }

  @Override
  public PredictionsApi get() {
    return provideCorePredictionsComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get());
  }
}
