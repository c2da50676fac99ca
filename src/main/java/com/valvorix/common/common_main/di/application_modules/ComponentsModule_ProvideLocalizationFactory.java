package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideLocalizationFactory implements Factory<AnalyticsApi> {
  private final ComponentsModule componentsModule;

  private final Provider<AnalyticsApi> coreLocalizationComponentProvider;

  public ComponentsModule_ProvideLocalizationFactory(ComponentsModule componentsModule, Provider<AnalyticsApi> coreLocalizationComponentProvider) {
    this.componentsModule = componentsModule;
    this.coreLocalizationComponentProvider = coreLocalizationComponentProvider;
  }

  public static ComponentsModule_ProvideLocalizationFactory create(ComponentsModule componentsModule, Provider<AnalyticsApi> coreLocalizationComponentProvider) {
    return new ComponentsModule_ProvideLocalizationFactory(componentsModule, coreLocalizationComponentProvider);
  }

  public static AnalyticsApi provideLocalization(ComponentsModule instance, AnalyticsApi coreLocalizationComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalization(coreLocalizationComponent));
  }

  @Override
  public AnalyticsApi get() {
    return provideLocalization(componentsModule, coreLocalizationComponentProvider.get());
  }
}
