package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreAnalyticsComponentFactory implements Factory<AdsCoreApi> {
  private final DependenciesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<RemoteSettingsApi> dispatchersProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  public DependenciesModule_ProvideCoreAnalyticsComponentFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<SettingsCoreApi> networkProvider, Provider<RemoteSettingsApi> dispatchersProvider, Provider<CommonUtilsApi> settingsProvider, Provider<SubscriptionsApi> adsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.settingsProvider = settingsProvider;
    this.adsProvider = adsProvider;
  }

  public static DependenciesModule_ProvideCoreAnalyticsComponentFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<SettingsCoreApi> networkProvider, Provider<RemoteSettingsApi> dispatchersProvider, Provider<CommonUtilsApi> settingsProvider, Provider<SubscriptionsApi> adsProvider) {
    return new DependenciesModule_ProvideCoreAnalyticsComponentFactory(module, contextProvider, networkProvider, dispatchersProvider, settingsProvider, adsProvider);
  }

  public static AdsCoreApi provideCoreAnalyticsComponent(DependenciesModule instance, Context context, SettingsCoreApi network, RemoteSettingsApi dispatchers, CommonUtilsApi settings, SubscriptionsApi ads) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreAnalyticsComponent(context, network, dispatchers, settings, ads));
  }

  @Override
  public AdsCoreApi get() {
    return provideCoreAnalyticsComponent(module, contextProvider.get(), networkProvider.get(), dispatchersProvider.get(), settingsProvider.get(), adsProvider.get());
  }
}
