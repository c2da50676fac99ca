package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideAdsFactory implements Factory<SubscriptionsApi> {
  private final DelegateModule module;

  private final Provider<SubscriptionsApi> coreAdsComponentProvider;

  public DelegateModule_ProvideAdsFactory(DelegateModule module, Provider<SubscriptionsApi> coreAdsComponentProvider) {
    this.module = module;
    this.coreAdsComponentProvider = coreAdsComponentProvider;
  }

  public static DelegateModule_ProvideAdsFactory create(DelegateModule module, Provider<SubscriptionsApi> coreAdsComponentProvider) {
    return new DelegateModule_ProvideAdsFactory(module, coreAdsComponentProvider);
  }

  public static SubscriptionsApi provideAds(DelegateModule instance, SubscriptionsApi coreAdsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideAds(coreAdsComponent));
  }

  @Override
  public SubscriptionsApi get() {
    return provideAds(module, coreAdsComponentProvider.get());
  }
}
