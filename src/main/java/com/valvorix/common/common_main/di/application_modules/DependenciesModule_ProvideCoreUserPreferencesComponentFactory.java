package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreUserPreferencesComponentFactory implements Factory<SettingsModuleApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<RemoteSettingsApi> dispatchersProvider;

  public DependenciesModule_ProvideCoreUserPreferencesComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<RemoteSettingsApi> dispatchersProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static DependenciesModule_ProvideCoreUserPreferencesComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<RemoteSettingsApi> dispatchersProvider) {
    return new DependenciesModule_ProvideCoreUserPreferencesComponentFactory(module, settingsProvider, networkProvider, dispatchersProvider);
  }

  public static SettingsModuleApi provideCoreUserPreferencesComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, RemoteSettingsApi dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreUserPreferencesComponent(settings, network, dispatchers));
  }

  @Override
  public SettingsModuleApi get() {
    return provideCoreUserPreferencesComponent(module, settingsProvider.get(), networkProvider.get(), dispatchersProvider.get());
  }
}
