package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.banners.di.BannersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideBannersFactory implements Factory<BannersApi> {
  private final DelegateModule module;

  private final Provider<BannersApi> coreBannersComponentProvider;

  public DelegateModule_ProvideBannersFactory(DelegateModule module, Provider<BannersApi> coreBannersComponentProvider) {
    this.module = module;
    this.coreBannersComponentProvider = coreBannersComponentProvider;
  }

  public static DelegateModule_ProvideBannersFactory create(DelegateModule module, Provider<BannersApi> coreBannersComponentProvider) {
    return new DelegateModule_ProvideBannersFactory(module, coreBannersComponentProvider);
  }

  public static BannersApi provideBanners(DelegateModule instance, BannersApi coreBannersComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideBanners(coreBannersComponent));
  }

  @Override
  public BannersApi get() {
    return provideBanners(module, coreBannersComponentProvider.get());
  }
}
