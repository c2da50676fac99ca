/*
 * Supplies a SettingsModuleApi through DependenciesModule.provideCoreUserPreferencesComponent,
 * combining a CommonUtilsApi, a SettingsCoreApi and a RemoteSettingsApi. get() resolves the three
 * providers and calls the static provideCoreUserPreferencesComponent, which rejects a null result.
 * No SettingsModuleApi is kept here, so each get() invokes the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreUserPreferencesComponentFactory implements Factory<SettingsModuleApi> {
  /**
   * Fixed module object used by every get().
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * Resolved on each get(), after the common-utils and settings providers.
   */
  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  public DependenciesModule_ProvideCoreUserPreferencesComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
  }

  public static DependenciesModule_ProvideCoreUserPreferencesComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider) {
    return new DependenciesModule_ProvideCoreUserPreferencesComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, remoteSettingsApiProvider);
  }

  public static SettingsModuleApi provideCoreUserPreferencesComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, RemoteSettingsApi remoteSettingsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreUserPreferencesComponent(commonUtilsApi, settingsCoreApi, remoteSettingsApi));
  }

  @Override
  public SettingsModuleApi get() {
    // Provider order matches the module parameters; the three types differ, so reordering them
    // would not compile.
    return provideCoreUserPreferencesComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), remoteSettingsApiProvider.get());
  }
}
