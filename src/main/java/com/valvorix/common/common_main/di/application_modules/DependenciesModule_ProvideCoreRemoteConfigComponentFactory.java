/*
 * Returns a SubscriptionsCoreApi made by DependenciesModule.provideCoreRemoteConfigComponent from
 * four inputs, a CommonUtilsApi, a RemoteSettingsApi, a SettingsCoreApi and a UserApi, each
 * resolved again from its provider on every get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Stores no SubscriptionsCoreApi, so two get() calls mean two module calls and eight provider
 * lookups.
 */
public final class DependenciesModule_ProvideCoreRemoteConfigComponentFactory implements Factory<SubscriptionsCoreApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * Queried last in get(), so it is never reached if an earlier provider throws.
   */
  private final Provider<UserApi> userApiProvider;

  /**
   * Arguments are stored unchecked; nulls fail only at get(), as a NullPointerException.
   */
  public DependenciesModule_ProvideCoreRemoteConfigComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.userApiProvider = userApiProvider;
  }

  public static DependenciesModule_ProvideCoreRemoteConfigComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<UserApi> userApiProvider) {
    return new DependenciesModule_ProvideCoreRemoteConfigComponentFactory(module, commonUtilsApiProvider, remoteSettingsApiProvider, settingsCoreApiProvider, userApiProvider);
  }

  public static SubscriptionsCoreApi provideCoreRemoteConfigComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, RemoteSettingsApi remoteSettingsApi, SettingsCoreApi settingsCoreApi, UserApi userApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers can rely on a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreRemoteConfigComponent(commonUtilsApi, remoteSettingsApi, settingsCoreApi, userApi));
  }

  @Override
  public SubscriptionsCoreApi get() {
    // The order utils, remote settings, settings, user mirrors the module signature; the four
    // types differ, so a reordering fails to compile rather than passing the wrong API.
    return provideCoreRemoteConfigComponent(module, commonUtilsApiProvider.get(), remoteSettingsApiProvider.get(), settingsCoreApiProvider.get(), userApiProvider.get());
  }
}
