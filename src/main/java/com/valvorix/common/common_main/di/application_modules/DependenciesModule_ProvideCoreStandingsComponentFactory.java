/*
 * Supplies a StandingsApi by passing a CommonUtilsApi, a SettingsCoreApi and a NetworkModule to
 * DependenciesModule.provideCoreStandingsComponent. Each get() pulls all three providers and
 * routes the call through the static provideCoreStandingsComponent, so no StandingsApi is kept
 * between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.standings.di.StandingsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreStandingsComponentFactory implements Factory<StandingsApi> {
  /**
   * Held for the factory's lifetime; every get() calls the same module object.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  public DependenciesModule_ProvideCoreStandingsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  /**
   * Static counterpart of the constructor; it adds no checks of its own.
   */
  public static DependenciesModule_ProvideCoreStandingsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    return new DependenciesModule_ProvideCoreStandingsComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkModuleProvider);
  }

  public static StandingsApi provideCoreStandingsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, NetworkModule networkModule) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // StandingsApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreStandingsComponent(commonUtilsApi, settingsCoreApi, networkModule));
  }

  @Override
  public StandingsApi get() {
    // The argument order here must match provideCoreStandingsComponent; the three types differ, so
    // a swap fails to compile.
    return provideCoreStandingsComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkModuleProvider.get());
  }
}
