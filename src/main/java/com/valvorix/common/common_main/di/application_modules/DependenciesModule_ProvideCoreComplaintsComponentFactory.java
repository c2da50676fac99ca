/*
 * Builds a ComplaintsDependencies from DependenciesModule.provideCoreComplaintsComponent, whose
 * inputs come in the order CommonUtilsApi, NetworkModule, SettingsCoreApi, each fetched from its
 * provider on every get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds nothing but its four references, so each get() makes a new module call.
 */
public final class DependenciesModule_ProvideCoreComplaintsComponentFactory implements Factory<ComplaintsDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * Network precedes settings here, unlike the club factories in this package; the two types
   * differ, so a swapped argument fails to compile instead of passing the wrong API.
   */
  public DependenciesModule_ProvideCoreComplaintsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  public static DependenciesModule_ProvideCoreComplaintsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    return new DependenciesModule_ProvideCoreComplaintsComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider);
  }

  public static ComplaintsDependencies provideCoreComplaintsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi) {
    // checkNotNullFromProvides rejects a null ComplaintsDependencies with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreComplaintsComponent(commonUtilsApi, networkModule, settingsCoreApi));
  }

  @Override
  public ComplaintsDependencies get() {
    // Providers are asked left to right, utils, network, settings, before the module runs.
    return provideCoreComplaintsComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get());
  }
}
