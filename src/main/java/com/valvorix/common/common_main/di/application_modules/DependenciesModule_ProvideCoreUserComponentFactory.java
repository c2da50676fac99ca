/*
 * Supplies a UserApi from DependenciesModule.provideCoreUserComponent, which takes a
 * NetworkModule, a CommonUtilsApi and a SettingsCoreApi in that order. get() resolves the three
 * providers and passes them through the static provideCoreUserComponent, which rejects null; no
 * UserApi is cached in this class.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreUserComponentFactory implements Factory<UserApi> {
  /**
   * The module is fixed at construction.
   */
  private final DependenciesModule module;

  /**
   * Listed first, matching the module method, which takes the NetworkModule before the other two
   * dependencies.
   */
  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  public DependenciesModule_ProvideCoreUserComponentFactory(DependenciesModule module, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    this.module = module;
    this.networkModuleProvider = networkModuleProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  public static DependenciesModule_ProvideCoreUserComponentFactory create(DependenciesModule module, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    return new DependenciesModule_ProvideCoreUserComponentFactory(module, networkModuleProvider, commonUtilsApiProvider, settingsCoreApiProvider);
  }

  public static UserApi provideCoreUserComponent(DependenciesModule instance, NetworkModule networkModule, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreUserComponent(networkModule, commonUtilsApi, settingsCoreApi));
  }

  @Override
  public UserApi get() {
    // A new call to the module happens on every get(); sharing one UserApi needs a caching wrapper
    // around this factory.
    return provideCoreUserComponent(module, networkModuleProvider.get(), commonUtilsApiProvider.get(), settingsCoreApiProvider.get());
  }
}
