package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreLocalizationComponentFactory implements Factory<AnalyticsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  public DependenciesModule_ProvideCoreLocalizationComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<Context> contextProvider, Provider<SettingsCoreApi> networkProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  public static DependenciesModule_ProvideCoreLocalizationComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<Context> contextProvider, Provider<SettingsCoreApi> networkProvider) {
    return new DependenciesModule_ProvideCoreLocalizationComponentFactory(module, settingsProvider, contextProvider, networkProvider);
  }

  public static AnalyticsApi provideCoreLocalizationComponent(DependenciesModule instance, CommonUtilsApi settings, Context context, SettingsCoreApi network) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreLocalizationComponent(settings, context, network));
  }

  @Override
  public AnalyticsApi get() {
    return provideCoreLocalizationComponent(module, settingsProvider.get(), contextProvider.get(), networkProvider.get());
  }
}
