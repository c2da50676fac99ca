/*
 * Builds a PredictionsApi through DependenciesModule.provideCorePredictionsComponent from a
 * CommonUtilsApi, a NetworkModule and a SettingsCoreApi, each taken from its provider on every
 * get(), with nothing stored between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no result, so each get() calls the module again.
 */
public final class DependenciesModule_ProvideCorePredictionsComponentFactory implements Factory<PredictionsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * Network is placed before settings, as the module method expects; distinct types mean a swapped
   * pair fails to compile.
   */
  public DependenciesModule_ProvideCorePredictionsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  public static DependenciesModule_ProvideCorePredictionsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    return new DependenciesModule_ProvideCorePredictionsComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider);
  }

  public static PredictionsApi provideCorePredictionsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCorePredictionsComponent(commonUtilsApi, networkModule, settingsCoreApi));
  }

  @Override
  public PredictionsApi get() {
    // Providers run left to right, utils, network, settings; an exception from one stops the rest
    // and the module call.
    return provideCorePredictionsComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get());
  }
}
