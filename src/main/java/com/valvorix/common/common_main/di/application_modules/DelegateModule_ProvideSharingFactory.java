/*
 * Produces the BlAdsApi that DelegateModule.provideSharing derives from another BlAdsApi. get()
 * pulls that input from blAdsApiProvider on every call and routes it through the static
 * provideSharing. The generated component can also call provideSharing directly when it already
 * has both arguments.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideSharingFactory implements Factory<BlAdsApi> {
  private final DelegateModule module;

  private final Provider<BlAdsApi> blAdsApiProvider;

  public DelegateModule_ProvideSharingFactory(DelegateModule module, Provider<BlAdsApi> blAdsApiProvider) {
    this.module = module;
    this.blAdsApiProvider = blAdsApiProvider;
  }

  public static DelegateModule_ProvideSharingFactory create(DelegateModule module, Provider<BlAdsApi> blAdsApiProvider) {
    return new DelegateModule_ProvideSharingFactory(module, blAdsApiProvider);
  }

  public static BlAdsApi provideSharing(DelegateModule instance, BlAdsApi blAdsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharing(blAdsApi));
  }

  @Override
  public BlAdsApi get() {
    return provideSharing(module, blAdsApiProvider.get());
  }
}
