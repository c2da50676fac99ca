/*
 * Supplies a StatisticsApi from DependenciesModule.provideCoreStatisticsComponent, fed with a
 * CommonUtilsApi, a NetworkModule and a SettingsCoreApi. get() resolves the providers, calls the
 * static provideCoreStatisticsComponent and returns a fresh result from the module each time; the
 * factory keeps no instance itself.
 */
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

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Unlike the standings and teams factories, the network provider sits before the settings
   * provider here, and the module method expects that order.
   */
  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  public DependenciesModule_ProvideCoreStatisticsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  public static DependenciesModule_ProvideCoreStatisticsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    return new DependenciesModule_ProvideCoreStatisticsComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider);
  }

  /**
   * Usable without the providers, for callers that already hold the three dependencies; a null
   * return from the module throws NullPointerException.
   */
  public static StatisticsApi provideCoreStatisticsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreStatisticsComponent(commonUtilsApi, networkModule, settingsCoreApi));
  }

  @Override
  public StatisticsApi get() {
    // Providers are read left to right on every call; one that throws stops the call before the
    // module is reached.
    return provideCoreStatisticsComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get());
  }
}
