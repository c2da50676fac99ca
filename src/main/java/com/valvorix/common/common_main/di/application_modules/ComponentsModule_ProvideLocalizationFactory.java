/*
 * Adapts ComponentsModule.provideLocalization to Dagger's Factory, supplying an AnalyticsApi. The
 * module method receives an AnalyticsApi from analyticsApiProvider and returns one of the same
 * type. On every call, get() resolves the Provider, calls the module and null-checks the result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideLocalizationFactory implements Factory<AnalyticsApi> {
  private final ComponentsModule componentsModule;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  public ComponentsModule_ProvideLocalizationFactory(ComponentsModule componentsModule, Provider<AnalyticsApi> analyticsApiProvider) {
    this.componentsModule = componentsModule;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  public static ComponentsModule_ProvideLocalizationFactory create(ComponentsModule componentsModule, Provider<AnalyticsApi> analyticsApiProvider) {
    return new ComponentsModule_ProvideLocalizationFactory(componentsModule, analyticsApiProvider);
  }

  public static AnalyticsApi provideLocalization(ComponentsModule instance, AnalyticsApi analyticsApi) {
    // A null result throws a NullPointerException. A non-null AnalyticsApi is returned without
    // further change.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalization(analyticsApi));
  }

  @Override
  public AnalyticsApi get() {
    return provideLocalization(componentsModule, analyticsApiProvider.get());
  }
}
