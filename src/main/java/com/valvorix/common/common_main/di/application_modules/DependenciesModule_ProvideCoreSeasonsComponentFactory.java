/*
 * Supplies a SeasonsApi by calling DependenciesModule.provideCoreSeasonsComponent with a
 * CommonUtilsApi, a SettingsCoreApi and a NetworkModule drawn from their providers, afresh on each
 * get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.seasons.di.SeasonsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps only references, never a SeasonsApi, so repeated get() calls repeat the module call.
 */
public final class DependenciesModule_ProvideCoreSeasonsComponentFactory implements Factory<SeasonsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  /**
   * No null checks; a missing provider fails with a NullPointerException at get().
   */
  public DependenciesModule_ProvideCoreSeasonsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  /**
   * Same parameter order as the constructor, to which it only forwards.
   */
  public static DependenciesModule_ProvideCoreSeasonsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    return new DependenciesModule_ProvideCoreSeasonsComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkModuleProvider);
  }

  public static SeasonsApi provideCoreSeasonsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, NetworkModule networkModule) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreSeasonsComponent(commonUtilsApi, settingsCoreApi, networkModule));
  }

  @Override
  public SeasonsApi get() {
    // Java evaluates these arguments left to right, utils, settings, network, and then the module
    // runs; a throwing provider stops everything after it.
    return provideCoreSeasonsComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkModuleProvider.get());
  }
}
