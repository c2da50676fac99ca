/*
 * Makes a PlayersApi by giving DependenciesModule.provideCorePlayersComponent a CommonUtilsApi, a
 * SettingsCoreApi and a NetworkModule fetched from providers, repeating the whole call on each
 * get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Caches nothing: five get() calls cause five module calls and fifteen provider lookups.
 */
public final class DependenciesModule_ProvideCorePlayersComponentFactory implements Factory<PlayersApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  /**
   * Takes its references as given, unchecked; a null surfaces as a NullPointerException on get().
   */
  public DependenciesModule_ProvideCorePlayersComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  public static DependenciesModule_ProvideCorePlayersComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    return new DependenciesModule_ProvideCorePlayersComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkModuleProvider);
  }

  public static PlayersApi provideCorePlayersComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, NetworkModule networkModule) {
    // Shared by get() and by callers holding resolved APIs; either way a null from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCorePlayersComponent(commonUtilsApi, settingsCoreApi, networkModule));
  }

  @Override
  public PlayersApi get() {
    // Providers are evaluated left to right, utils, settings, network; if one throws, later ones
    // are skipped and the module is not called.
    return provideCorePlayersComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkModuleProvider.get());
  }
}
