package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideRemoteConfigFactory implements Factory<SubscriptionsCoreApi> {
  private final ComponentsModule componentsModule;

  private final Provider<SubscriptionsCoreApi> coreRemoteConfigComponentProvider;

  public ComponentsModule_ProvideRemoteConfigFactory(ComponentsModule componentsModule, Provider<SubscriptionsCoreApi> coreRemoteConfigComponentProvider) {
    this.componentsModule = componentsModule;
    this.coreRemoteConfigComponentProvider = coreRemoteConfigComponentProvider;
  }

  public static ComponentsModule_ProvideRemoteConfigFactory create(ComponentsModule componentsModule, Provider<SubscriptionsCoreApi> coreRemoteConfigComponentProvider) {
    return new ComponentsModule_ProvideRemoteConfigFactory(componentsModule, coreRemoteConfigComponentProvider);
  }

  public static SubscriptionsCoreApi provideRemoteConfig(ComponentsModule instance, SubscriptionsCoreApi coreRemoteConfigComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(coreRemoteConfigComponent));
  }

  @Override
  public SubscriptionsCoreApi get() {
    return provideRemoteConfig(componentsModule, coreRemoteConfigComponentProvider.get());
  }
}
