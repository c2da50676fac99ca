/*
 * Creates a MatchesApi by passing four resolved dependencies, CommonUtilsApi, SettingsCoreApi,
 * NetworkModule and DatabaseComponent, to DependenciesModule.provideCoreMatchesComponent, with
 * each get() resolving them again and calling the module anew.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps no MatchesApi, so two get() calls yield two module calls and eight provider lookups.
 */
public final class DependenciesModule_ProvideCoreMatchesComponentFactory implements Factory<MatchesApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  /**
   * Fetched last in get(), after the network provider, so a failure in any earlier provider means
   * it is never queried.
   */
  private final Provider<DatabaseComponent> databaseComponentProvider;

  /**
   * Arguments are stored without checks; a null shows up as a NullPointerException at get().
   */
  public DependenciesModule_ProvideCoreMatchesComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<DatabaseComponent> databaseComponentProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.databaseComponentProvider = databaseComponentProvider;
  }

  public static DependenciesModule_ProvideCoreMatchesComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<DatabaseComponent> databaseComponentProvider) {
    return new DependenciesModule_ProvideCoreMatchesComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkModuleProvider, databaseComponentProvider);
  }

  public static MatchesApi provideCoreMatchesComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, NetworkModule networkModule, DatabaseComponent databaseComponent) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreMatchesComponent(commonUtilsApi, settingsCoreApi, networkModule, databaseComponent));
  }

  @Override
  public MatchesApi get() {
    // The order utils, settings, network, database follows the module signature; all four types
    // differ, so a reordering would not compile.
    return provideCoreMatchesComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkModuleProvider.get(), databaseComponentProvider.get());
  }
}
