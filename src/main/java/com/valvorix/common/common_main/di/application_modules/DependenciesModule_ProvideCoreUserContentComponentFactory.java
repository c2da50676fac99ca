/*
 * Supplies a UserContentApi by giving a NetworkModule, a CommonUtilsApi and a SettingsCoreApi to
 * DependenciesModule.provideCoreUserContentComponent. Each get() resolves the providers in that
 * order, calls the static provideCoreUserContentComponent and returns its result, which is checked
 * for null; nothing is stored between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user_content.di.UserContentApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreUserContentComponentFactory implements Factory<UserContentApi> {
  /**
   * The module object whose method builds each UserContentApi; it does not change after
   * construction.
   */
  private final DependenciesModule module;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  public DependenciesModule_ProvideCoreUserContentComponentFactory(DependenciesModule module, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    this.module = module;
    this.networkModuleProvider = networkModuleProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  public static DependenciesModule_ProvideCoreUserContentComponentFactory create(DependenciesModule module, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    // Static form of the constructor, taking the same arguments in the same order.
    return new DependenciesModule_ProvideCoreUserContentComponentFactory(module, networkModuleProvider, commonUtilsApiProvider, settingsCoreApiProvider);
  }

  public static UserContentApi provideCoreUserContentComponent(DependenciesModule instance, NetworkModule networkModule, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi) {
    // A null result from the module throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreUserContentComponent(networkModule, commonUtilsApi, settingsCoreApi));
  }

  @Override
  public UserContentApi get() {
    // All three providers are consulted on each call, so a provider that returns new objects
    // yields a differently wired UserContentApi each time.
    return provideCoreUserContentComponent(module, networkModuleProvider.get(), commonUtilsApiProvider.get(), settingsCoreApiProvider.get());
  }
}
