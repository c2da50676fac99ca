/*
 * Supplies a TeamsApi by passing a CommonUtilsApi, a SettingsCoreApi and a NetworkModule to
 * DependenciesModule.provideCoreTeamsComponent. get() queries the three providers on each call and
 * hands them to the static provideCoreTeamsComponent, so whether one TeamsApi is shared depends on
 * how this factory is wrapped.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreTeamsComponentFactory implements Factory<TeamsApi> {
  /**
   * The same module object serves every get() for the life of this factory.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  public DependenciesModule_ProvideCoreTeamsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  public static DependenciesModule_ProvideCoreTeamsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    return new DependenciesModule_ProvideCoreTeamsComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkModuleProvider);
  }

  public static TeamsApi provideCoreTeamsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, NetworkModule networkModule) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // returns a non-null value or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreTeamsComponent(commonUtilsApi, settingsCoreApi, networkModule));
  }

  @Override
  public TeamsApi get() {
    // Each provider is resolved again on each call; the module receives settings before network,
    // matching its parameter list.
    return provideCoreTeamsComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkModuleProvider.get());
  }
}
