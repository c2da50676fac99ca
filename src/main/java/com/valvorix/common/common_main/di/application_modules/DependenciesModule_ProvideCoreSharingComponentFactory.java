package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreSharingComponentFactory implements Factory<BlAdsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<Context> contextProvider;

  public DependenciesModule_ProvideCoreSharingComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AdsCoreApi> analyticsProvider, Provider<SettingsCoreApi> networkProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.contextProvider = contextProvider;
  }

  public static DependenciesModule_ProvideCoreSharingComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AdsCoreApi> analyticsProvider, Provider<SettingsCoreApi> networkProvider, Provider<Context> contextProvider) {
    return new DependenciesModule_ProvideCoreSharingComponentFactory(module, settingsProvider, analyticsProvider, networkProvider, contextProvider);
  }

  public static BlAdsApi provideCoreSharingComponent(DependenciesModule instance, CommonUtilsApi settings, AdsCoreApi analytics, SettingsCoreApi network, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreSharingComponent(settings, analytics, network, context));
  }

  @Override
  public BlAdsApi get() {
    return provideCoreSharingComponent(module, settingsProvider.get(), analyticsProvider.get(), networkProvider.get(), contextProvider.get());
  }
}
