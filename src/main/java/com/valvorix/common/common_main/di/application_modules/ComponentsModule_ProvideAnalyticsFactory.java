package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_ads.di.AdsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideAnalyticsFactory implements Factory<AdsCoreApi> {
  private final ComponentsModule componentsModule;

  private final Provider<AdsCoreApi> coreAnalyticsComponentProvider;

  public ComponentsModule_ProvideAnalyticsFactory(ComponentsModule componentsModule, Provider<AdsCoreApi> coreAnalyticsComponentProvider) {
    this.componentsModule = componentsModule;
    this.coreAnalyticsComponentProvider = coreAnalyticsComponentProvider;
  }

  public static ComponentsModule_ProvideAnalyticsFactory create(ComponentsModule componentsModule, Provider<AdsCoreApi> coreAnalyticsComponentProvider) {
    return new ComponentsModule_ProvideAnalyticsFactory(componentsModule, coreAnalyticsComponentProvider);
  }

  public static AdsCoreApi provideAnalytics(ComponentsModule instance, AdsCoreApi coreAnalyticsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(coreAnalyticsComponent));
  }

  @Override
  public AdsCoreApi get() {
    return provideAnalytics(componentsModule, coreAnalyticsComponentProvider.get());
  }
}
