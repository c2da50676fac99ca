/*
 * Produces an AdminApi from a NetworkModule and a CommonUtilsApi through
 * DependenciesModule.provideCoreBlockingComponent. get resolves both providers and calls the
 * static provideCoreBlockingComponent, which refuses a null result. The AdminApi made here is an
 * input type of the content news and content post factories.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreBlockingComponentFactory implements Factory<AdminApi> {
  private final DependenciesModule module;

  /**
   * Taken before the utilities, so the network dependency is resolved first on every get.
   */
  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  public DependenciesModule_ProvideCoreBlockingComponentFactory(DependenciesModule module, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    this.module = module;
    this.networkModuleProvider = networkModuleProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
  }

  public static DependenciesModule_ProvideCoreBlockingComponentFactory create(DependenciesModule module, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    return new DependenciesModule_ProvideCoreBlockingComponentFactory(module, networkModuleProvider, commonUtilsApiProvider);
  }

  public static AdminApi provideCoreBlockingComponent(DependenciesModule instance, NetworkModule networkModule, CommonUtilsApi commonUtilsApi) {
    // Forwards both values to the module and throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreBlockingComponent(networkModule, commonUtilsApi));
  }

  @Override
  public AdminApi get() {
    // Calls the network provider, then the utilities provider, and builds anew on each call
    // without caching.
    return provideCoreBlockingComponent(module, networkModuleProvider.get(), commonUtilsApiProvider.get());
  }
}
