/*
 * Gives an AnalyticsApi from DependenciesModule.provideCoreLocalizationComponent, which takes a
 * CommonUtilsApi, an Android Context and a SettingsCoreApi drawn from providers on every get().
 */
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

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Supplies the Context on each get(); which Context comes back is decided by that provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * Stored as given; a null provider becomes a NullPointerException only when get() runs.
   */
  public DependenciesModule_ProvideCoreLocalizationComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<Context> contextProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.contextProvider = contextProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  public static DependenciesModule_ProvideCoreLocalizationComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<Context> contextProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    return new DependenciesModule_ProvideCoreLocalizationComponentFactory(module, commonUtilsApiProvider, contextProvider, settingsCoreApiProvider);
  }

  public static AnalyticsApi provideCoreLocalizationComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, Context context, SettingsCoreApi settingsCoreApi) {
    // A null from the module is rejected with a NullPointerException, so the AnalyticsApi handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreLocalizationComponent(commonUtilsApi, context, settingsCoreApi));
  }

  @Override
  public AnalyticsApi get() {
    // Context is fetched second, after utils and before settings, matching the module parameter
    // order; if a provider throws, the module is not called.
    return provideCoreLocalizationComponent(module, commonUtilsApiProvider.get(), contextProvider.get(), settingsCoreApiProvider.get());
  }
}
