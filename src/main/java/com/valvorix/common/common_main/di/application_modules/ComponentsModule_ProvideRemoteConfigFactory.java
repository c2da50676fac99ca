/*
 * Adapts ComponentsModule.provideRemoteConfig to Dagger's Factory, supplying a
 * SubscriptionsCoreApi. Each get() reads a SubscriptionsCoreApi from subscriptionsCoreApiProvider
 * and hands it, with the stored ComponentsModule, to the static provideRemoteConfig. It returns
 * the module's result once it has passed the null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideRemoteConfigFactory implements Factory<SubscriptionsCoreApi> {
  private final ComponentsModule componentsModule;

  private final Provider<SubscriptionsCoreApi> subscriptionsCoreApiProvider;

  public ComponentsModule_ProvideRemoteConfigFactory(ComponentsModule componentsModule, Provider<SubscriptionsCoreApi> subscriptionsCoreApiProvider) {
    this.componentsModule = componentsModule;
    this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
  }

  public static ComponentsModule_ProvideRemoteConfigFactory create(ComponentsModule componentsModule, Provider<SubscriptionsCoreApi> subscriptionsCoreApiProvider) {
    return new ComponentsModule_ProvideRemoteConfigFactory(componentsModule, subscriptionsCoreApiProvider);
  }

  public static SubscriptionsCoreApi provideRemoteConfig(ComponentsModule instance, SubscriptionsCoreApi subscriptionsCoreApi) {
    // A null from provideRemoteConfig throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(subscriptionsCoreApi));
  }

  @Override
  public SubscriptionsCoreApi get() {
    // Nothing is cached between calls, so the instance returned depends on what the Provider and
    // the module return each time.
    return provideRemoteConfig(componentsModule, subscriptionsCoreApiProvider.get());
  }
}
