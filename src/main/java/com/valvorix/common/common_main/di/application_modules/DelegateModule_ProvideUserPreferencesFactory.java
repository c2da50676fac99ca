/*
 * Provides the SettingsModuleApi that DelegateModule.provideUserPreferences builds from an
 * upstream SettingsModuleApi. get() resolves that upstream value through settingsModuleApiProvider
 * and routes it through the static provideUserPreferences. A null from the module fails with
 * NullPointerException, and the factory caches no result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideUserPreferencesFactory implements Factory<SettingsModuleApi> {
  private final DelegateModule module;

  private final Provider<SettingsModuleApi> settingsModuleApiProvider;

  public DelegateModule_ProvideUserPreferencesFactory(DelegateModule module, Provider<SettingsModuleApi> settingsModuleApiProvider) {
    this.module = module;
    this.settingsModuleApiProvider = settingsModuleApiProvider;
  }

  public static DelegateModule_ProvideUserPreferencesFactory create(DelegateModule module, Provider<SettingsModuleApi> settingsModuleApiProvider) {
    return new DelegateModule_ProvideUserPreferencesFactory(module, settingsModuleApiProvider);
  }

  public static SettingsModuleApi provideUserPreferences(DelegateModule instance, SettingsModuleApi settingsModuleApi) {
    // Input and output share the SettingsModuleApi type; the module method decides whether it
    // returns the same object or a new one.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(settingsModuleApi));
  }

  @Override
  public SettingsModuleApi get() {
    return provideUserPreferences(module, settingsModuleApiProvider.get());
  }
}
