/*
 * Adapts DelegateModule.provideAds to Dagger's Factory<SubscriptionsApi>. Because provideAds
 * returns its argument, get() hands back the very SubscriptionsApi that subscriptionsApiProvider
 * produced, once checkNotNullFromProvides confirms it is not null. The DelegateModule instance
 * only serves as the receiver for the call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideAdsFactory implements Factory<SubscriptionsApi> {
  private final DelegateModule module;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  public DelegateModule_ProvideAdsFactory(DelegateModule module, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    this.module = module;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  public static DelegateModule_ProvideAdsFactory create(DelegateModule module, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    return new DelegateModule_ProvideAdsFactory(module, subscriptionsApiProvider);
  }

  /**
   * A null argument fails Kotlin's parameter check inside provideAds before this null check is
   * reached.
   */
  public static SubscriptionsApi provideAds(DelegateModule instance, SubscriptionsApi subscriptionsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAds(subscriptionsApi));
  }

  @Override
  public SubscriptionsApi get() {
    return provideAds(module, subscriptionsApiProvider.get());
  }
}
