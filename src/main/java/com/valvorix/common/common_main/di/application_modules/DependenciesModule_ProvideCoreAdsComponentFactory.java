package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreAdsComponentFactory implements Factory<SubscriptionsApi> {
  private final DependenciesModule module;

  private final Provider<SubscriptionsCoreApi> remoteConfigProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<RemoteSettingsApi> dispatchersProvider;

  public DependenciesModule_ProvideCoreAdsComponentFactory(DependenciesModule module, Provider<SubscriptionsCoreApi> remoteConfigProvider, Provider<CommonUtilsApi> settingsProvider, Provider<UserApi> userProvider, Provider<SettingsCoreApi> networkProvider, Provider<RemoteSettingsApi> dispatchersProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.networkProvider = networkProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static DependenciesModule_ProvideCoreAdsComponentFactory create(DependenciesModule module, Provider<SubscriptionsCoreApi> remoteConfigProvider, Provider<CommonUtilsApi> settingsProvider, Provider<UserApi> userProvider, Provider<SettingsCoreApi> networkProvider, Provider<RemoteSettingsApi> dispatchersProvider) {
    return new DependenciesModule_ProvideCoreAdsComponentFactory(module, remoteConfigProvider, settingsProvider, userProvider, networkProvider, dispatchersProvider);
  }

  public static SubscriptionsApi provideCoreAdsComponent(DependenciesModule instance, SubscriptionsCoreApi remoteConfig, CommonUtilsApi settings, UserApi user, SettingsCoreApi network, RemoteSettingsApi dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreAdsComponent(remoteConfig, settings, user, network, dispatchers));
  }

  @Override
  public SubscriptionsApi get() {
    return provideCoreAdsComponent(module, remoteConfigProvider.get(), settingsProvider.get(), userProvider.get(), networkProvider.get(), dispatchersProvider.get());
  }
}
