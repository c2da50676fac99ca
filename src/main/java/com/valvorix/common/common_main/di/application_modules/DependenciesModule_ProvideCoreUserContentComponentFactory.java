package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user_content.di.UserContentApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreUserContentComponentFactory implements Factory<UserContentApi> {
  private final DependenciesModule module;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  public DependenciesModule_ProvideCoreUserContentComponentFactory(DependenciesModule module, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  public static DependenciesModule_ProvideCoreUserContentComponentFactory create(DependenciesModule module, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider) {
    return new DependenciesModule_ProvideCoreUserContentComponentFactory(module, apiProvider, settingsProvider, networkProvider);
  }

  public static UserContentApi provideCoreUserContentComponent(DependenciesModule instance, NetworkModule api, CommonUtilsApi settings, SettingsCoreApi network) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreUserContentComponent(api, settings, network));
  }

  @Override
  public UserContentApi get() {
    return provideCoreUserContentComponent(module, apiProvider.get(), settingsProvider.get(), networkProvider.get());
  }
}
