/*
 * Dagger factory that produces the SeasonsApi returned by DelegateModule.provideSeasons. Each
 * get() asks seasonsApiProvider for the upstream SeasonsApi, passes it with the held module to the
 * static provideSeasons, and returns the result. Nothing is cached here, so every get() call
 * repeats both steps.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.seasons.di.SeasonsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideSeasonsFactory implements Factory<SeasonsApi> {
  private final DelegateModule module;

  private final Provider<SeasonsApi> seasonsApiProvider;

  public DelegateModule_ProvideSeasonsFactory(DelegateModule module, Provider<SeasonsApi> seasonsApiProvider) {
    this.module = module;
    this.seasonsApiProvider = seasonsApiProvider;
  }

  public static DelegateModule_ProvideSeasonsFactory create(DelegateModule module, Provider<SeasonsApi> seasonsApiProvider) {
    return new DelegateModule_ProvideSeasonsFactory(module, seasonsApiProvider);
  }

  public static SeasonsApi provideSeasons(DelegateModule instance, SeasonsApi seasonsApi) {
    // A null from the module method becomes a NullPointerException here, before any caller sees
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasons(seasonsApi));
  }

  @Override
  public SeasonsApi get() {
    return provideSeasons(module, seasonsApiProvider.get());
  }
}
