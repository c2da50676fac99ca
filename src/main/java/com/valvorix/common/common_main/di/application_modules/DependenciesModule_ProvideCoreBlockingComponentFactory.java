package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreBlockingComponentFactory implements Factory<AdminApi> {
  private final DependenciesModule module;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  public DependenciesModule_ProvideCoreBlockingComponentFactory(DependenciesModule module, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DependenciesModule_ProvideCoreBlockingComponentFactory create(DependenciesModule module, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider) {
    return new DependenciesModule_ProvideCoreBlockingComponentFactory(module, apiProvider, settingsProvider);
  }

  public static AdminApi provideCoreBlockingComponent(DependenciesModule instance, NetworkModule api, CommonUtilsApi settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreBlockingComponent(api, settings));
  }

  @Override
  public AdminApi get() {
    return provideCoreBlockingComponent(module, apiProvider.get(), settingsProvider.get());
  }
}
