/*
 * Builds a ContentCoreComponent by taking a CommonUtilsApi, a CommonMainModule, an AnalyticsApi
 * and an AppNavigator and passing them to DependenciesModule.provideContentCoreComponent. There
 * are two ways in. One is create (or the constructor) followed by get, which resolves the four
 * providers each time it runs. The other is the static provideContentCoreComponent, which takes
 * objects that already exist. Both paths end in the same non-null check on the result.
 */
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
  /**
   * All construction happens in this module's provideContentCoreComponent; every get call goes
   * through this one stored instance.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<CommonMainModule> commonMainModuleProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  public DependenciesModule_ProvideContentCoreComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<CommonMainModule> commonMainModuleProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.commonMainModuleProvider = commonMainModuleProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  /**
   * Static counterpart of the constructor. Neither checks its arguments, so a null provider only
   * fails with a NullPointerException once get calls it.
   */
  public static DependenciesModule_ProvideContentCoreComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<CommonMainModule> commonMainModuleProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new DependenciesModule_ProvideContentCoreComponentFactory(module, commonUtilsApiProvider, commonMainModuleProvider, analyticsApiProvider, appNavigatorProvider);
  }

  public static ContentCoreComponent provideContentCoreComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, CommonMainModule commonMainModule, AnalyticsApi analyticsApi, AppNavigator appNavigator) {
    // checkNotNullFromProvides throws if the module method returns null, so no caller of either
    // path ever receives a null component.
    return Preconditions.checkNotNullFromProvides(instance.provideContentCoreComponent(commonUtilsApi, commonMainModule, analyticsApi, appNavigator));
  }

  @Override
  public ContentCoreComponent get() {
    // Providers are read left to right on every call, and nothing is cached here, so the module
    // method runs again each time. If one provider throws, the providers after it and the module
    // method are not reached.
    return provideContentCoreComponent(module, commonUtilsApiProvider.get(), commonMainModuleProvider.get(), analyticsApiProvider.get(), appNavigatorProvider.get());
  }
}
