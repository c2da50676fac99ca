/*
 * Produces a BannersApi by passing a CommonUtilsApi, a SettingsCoreApi and an AnalyticsApi to
 * DependenciesModule.provideCoreBannersComponent. The providers are held until get resolves them
 * in that order. The static provideCoreBannersComponent can also be used with ready objects, and
 * it rejects a null result.
 */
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

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * AnalyticsApi source, read last. It is the same type the content core factory takes.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Stores the three providers; none are validated or invoked at this point.
   */
  public DependenciesModule_ProvideCoreBannersComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  public static DependenciesModule_ProvideCoreBannersComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider) {
    return new DependenciesModule_ProvideCoreBannersComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, analyticsApiProvider);
  }

  public static BannersApi provideCoreBannersComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, AnalyticsApi analyticsApi) {
    // Throws when the module returns null instead of a BannersApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreBannersComponent(commonUtilsApi, settingsCoreApi, analyticsApi));
  }

  @Override
  public BannersApi get() {
    // Resolves the utilities, the settings and then the analytics provider, and asks the module
    // for a BannersApi on every call.
    return provideCoreBannersComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), analyticsApiProvider.get());
  }
}
