package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.banners.di.BannersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreBannersComponentFactory implements Factory<BannersApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  public DependenciesModule_ProvideCoreBannersComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<AnalyticsApi> localizationProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.localizationProvider = localizationProvider;
  }

  public static DependenciesModule_ProvideCoreBannersComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<AnalyticsApi> localizationProvider) {
    return new DependenciesModule_ProvideCoreBannersComponentFactory(module, settingsProvider, networkProvider, localizationProvider);
  }

  public static BannersApi provideCoreBannersComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, AnalyticsApi localization) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreBannersComponent(settings, network, localization));
  }

  @Override
  public BannersApi get() {
    return provideCoreBannersComponent(module, settingsProvider.get(), networkProvider.get(), localizationProvider.get());
  }
}
