package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideUserPreferencesFactory implements Factory<SettingsModuleApi> {
  private final DelegateModule module;

  private final Provider<SettingsModuleApi> coreUserPreferencesComponentProvider;

  public DelegateModule_ProvideUserPreferencesFactory(DelegateModule module, Provider<SettingsModuleApi> coreUserPreferencesComponentProvider) {
    this.module = module;
    this.coreUserPreferencesComponentProvider = coreUserPreferencesComponentProvider;
  }

  public static DelegateModule_ProvideUserPreferencesFactory create(DelegateModule module, Provider<SettingsModuleApi> coreUserPreferencesComponentProvider) {
    return new DelegateModule_ProvideUserPreferencesFactory(module, coreUserPreferencesComponentProvider);
  }

  public static SettingsModuleApi provideUserPreferences(DelegateModule instance, SettingsModuleApi coreUserPreferencesComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(coreUserPreferencesComponent));
  }

  @Override
  public SettingsModuleApi get() {
    return provideUserPreferences(module, coreUserPreferencesComponentProvider.get());
  }
}
