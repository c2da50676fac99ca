package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreUserComponentFactory implements Factory<UserApi> {
  private final DependenciesModule module;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  public DependenciesModule_ProvideCoreUserComponentFactory(DependenciesModule module, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  public static DependenciesModule_ProvideCoreUserComponentFactory create(DependenciesModule module, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider) {
    return new DependenciesModule_ProvideCoreUserComponentFactory(module, apiProvider, settingsProvider, networkProvider);
  }

  public static UserApi provideCoreUserComponent(DependenciesModule instance, NetworkModule api, CommonUtilsApi settings, SettingsCoreApi network) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreUserComponent(api, settings, network));
  }

  @Override
  public UserApi get() {
    return provideCoreUserComponent(module, apiProvider.get(), settingsProvider.get(), networkProvider.get());
  }
}
