/*
 * Supplies a ClubsApi by resolving a CommonUtilsApi, a SettingsCoreApi and a NetworkModule and
 * calling DependenciesModule.provideCoreClubsComponent, once per get() and without storing the
 * result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.clubs.di.ClubsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreClubsComponentFactory implements Factory<ClubsApi> {
  /**
   * Every ClubsApi this factory makes comes from this one module object's provide method.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  /**
   * No argument is checked; null fields fail later, at get(), as a NullPointerException.
   */
  public DependenciesModule_ProvideCoreClubsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  public static DependenciesModule_ProvideCoreClubsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    return new DependenciesModule_ProvideCoreClubsComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkModuleProvider);
  }

  public static ClubsApi provideCoreClubsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, NetworkModule networkModule) {
    // A null result from the module is turned into a NullPointerException here rather than passed
    // on to whatever asked for a ClubsApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreClubsComponent(commonUtilsApi, settingsCoreApi, networkModule));
  }

  @Override
  public ClubsApi get() {
    // Fetch order is utils, settings, network; a provider that throws stops the call before the
    // module is reached.
    return provideCoreClubsComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkModuleProvider.get());
  }
}
