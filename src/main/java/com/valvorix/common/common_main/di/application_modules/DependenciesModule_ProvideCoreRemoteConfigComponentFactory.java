package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreRemoteConfigComponentFactory implements Factory<SubscriptionsCoreApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<RemoteSettingsApi> dispatchersProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<UserApi> userProvider;

  public DependenciesModule_ProvideCoreRemoteConfigComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<RemoteSettingsApi> dispatchersProvider, Provider<SettingsCoreApi> networkProvider, Provider<UserApi> userProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.networkProvider = networkProvider;
    this.userProvider = userProvider;
  }

  public static DependenciesModule_ProvideCoreRemoteConfigComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<RemoteSettingsApi> dispatchersProvider, Provider<SettingsCoreApi> networkProvider, Provider<UserApi> userProvider) {
    return new DependenciesModule_ProvideCoreRemoteConfigComponentFactory(module, settingsProvider, dispatchersProvider, networkProvider, userProvider);
  }

  public static SubscriptionsCoreApi provideCoreRemoteConfigComponent(DependenciesModule instance, CommonUtilsApi settings, RemoteSettingsApi dispatchers, SettingsCoreApi network, UserApi user) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreRemoteConfigComponent(settings, dispatchers, network, user));
  }

  @Override
  public SubscriptionsCoreApi get() {
    return provideCoreRemoteConfigComponent(module, settingsProvider.get(), dispatchersProvider.get(), networkProvider.get(), userProvider.get());
  }
}
