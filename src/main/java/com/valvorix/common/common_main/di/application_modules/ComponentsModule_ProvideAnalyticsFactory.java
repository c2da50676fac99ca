/*
 * Wraps ComponentsModule.provideAnalytics as a Factory: get pulls an AdsCoreApi from its provider
 * on each call and passes it through the module method. The static methods let callers build the
 * factory, or call the method without one.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_ads.di.AdsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideAnalyticsFactory implements Factory<AdsCoreApi> {
  private final ComponentsModule componentsModule;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  public ComponentsModule_ProvideAnalyticsFactory(ComponentsModule componentsModule, Provider<AdsCoreApi> adsCoreApiProvider) {
    this.componentsModule = componentsModule;
    this.adsCoreApiProvider = adsCoreApiProvider;
  }

  public static ComponentsModule_ProvideAnalyticsFactory create(ComponentsModule componentsModule, Provider<AdsCoreApi> adsCoreApiProvider) {
    return new ComponentsModule_ProvideAnalyticsFactory(componentsModule, adsCoreApiProvider);
  }

  public static AdsCoreApi provideAnalytics(ComponentsModule instance, AdsCoreApi adsCoreApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(adsCoreApi));
  }

  @Override
  public AdsCoreApi get() {
    return provideAnalytics(componentsModule, adsCoreApiProvider.get());
  }
}
