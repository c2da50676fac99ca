package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.di.common_main_module.CommonMainModule;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideContentCoreComponentFactory implements Factory<ContentCoreComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<CommonMainModule> commonMainComponentProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<AppNavigator> routerProvider;

  public DependenciesModule_ProvideContentCoreComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<CommonMainModule> commonMainComponentProvider, Provider<AnalyticsApi> localizationProvider, Provider<AppNavigator> routerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.commonMainComponentProvider = commonMainComponentProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
  }

  public static DependenciesModule_ProvideContentCoreComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<CommonMainModule> commonMainComponentProvider, Provider<AnalyticsApi> localizationProvider, Provider<AppNavigator> routerProvider) {
    return new DependenciesModule_ProvideContentCoreComponentFactory(module, settingsProvider, commonMainComponentProvider, localizationProvider, routerProvider);
  }

  public static ContentCoreComponent provideContentCoreComponent(DependenciesModule instance, CommonUtilsApi settings, CommonMainModule commonMainComponent, AnalyticsApi localization, AppNavigator router) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentCoreComponent(settings, commonMainComponent, localization, router));
  }

  @Override
  public ContentCoreComponent get() {
    return provideContentCoreComponent(module, settingsProvider.get(), commonMainComponentProvider.get(), localizationProvider.get(), routerProvider.get());
  }
}
