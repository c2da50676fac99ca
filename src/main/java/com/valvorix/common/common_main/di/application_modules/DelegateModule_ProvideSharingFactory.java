package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideSharingFactory implements Factory<BlAdsApi> {
  private final DelegateModule module;

  private final Provider<BlAdsApi> coreSharingComponentProvider;

  public DelegateModule_ProvideSharingFactory(DelegateModule module, Provider<BlAdsApi> coreSharingComponentProvider) {
    this.module = module;
    this.coreSharingComponentProvider = coreSharingComponentProvider;
  }

  public static DelegateModule_ProvideSharingFactory create(DelegateModule module, Provider<BlAdsApi> coreSharingComponentProvider) {
    return new DelegateModule_ProvideSharingFactory(module, coreSharingComponentProvider);
  }

  public static BlAdsApi provideSharing(DelegateModule instance, BlAdsApi coreSharingComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharing(coreSharingComponent));
  }

  @Override
  public BlAdsApi get() {
    return provideSharing(module, coreSharingComponentProvider.get());
  }
}
