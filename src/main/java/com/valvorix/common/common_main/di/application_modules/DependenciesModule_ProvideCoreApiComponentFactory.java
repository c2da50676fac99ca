package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreApiComponentFactory implements Factory<NetworkModule> {
  private final DependenciesModule module;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AppPushSubscriptionsSettings> baseUrlProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  public DependenciesModule_ProvideCoreApiComponentFactory(DependenciesModule module, Provider<SettingsCoreApi> networkProvider, Provider<AppPushSubscriptionsSettings> baseUrlProvider, Provider<Context> contextProvider, Provider<CommonUtilsApi> settingsProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DependenciesModule_ProvideCoreApiComponentFactory create(DependenciesModule module, Provider<SettingsCoreApi> networkProvider, Provider<AppPushSubscriptionsSettings> baseUrlProvider, Provider<Context> contextProvider, Provider<CommonUtilsApi> settingsProvider) {
    return new DependenciesModule_ProvideCoreApiComponentFactory(module, networkProvider, baseUrlProvider, contextProvider, settingsProvider);
  }

  public static NetworkModule provideCoreApiComponent(DependenciesModule instance, SettingsCoreApi network, AppPushSubscriptionsSettings baseUrl, Context context, CommonUtilsApi settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiComponent(network, baseUrl, context, settings));
  }

  @Override
  public NetworkModule get() {
    return provideCoreApiComponent(module, networkProvider.get(), baseUrlProvider.get(), contextProvider.get(), settingsProvider.get());
  }
}
