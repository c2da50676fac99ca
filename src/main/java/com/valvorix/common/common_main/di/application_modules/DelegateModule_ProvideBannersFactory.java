/*
 * Adapts DelegateModule.provideBanners to Dagger's Factory<BannersApi>. get() resolves
 * bannersApiProvider on every call. Since provideBanners returns its parameter, get() returns that
 * same BannersApi once the null check passes: for an instance b from the Provider, get() yields b.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.banners.di.BannersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideBannersFactory implements Factory<BannersApi> {
  private final DelegateModule module;

  private final Provider<BannersApi> bannersApiProvider;

  public DelegateModule_ProvideBannersFactory(DelegateModule module, Provider<BannersApi> bannersApiProvider) {
    this.module = module;
    this.bannersApiProvider = bannersApiProvider;
  }

  public static DelegateModule_ProvideBannersFactory create(DelegateModule module, Provider<BannersApi> bannersApiProvider) {
    return new DelegateModule_ProvideBannersFactory(module, bannersApiProvider);
  }

  public static BannersApi provideBanners(DelegateModule instance, BannersApi bannersApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideBanners(bannersApi));
  }

  @Override
  public BannersApi get() {
    // No value is cached, so two get() calls return the same object only if the Provider does.
    return provideBanners(module, bannersApiProvider.get());
  }
}
