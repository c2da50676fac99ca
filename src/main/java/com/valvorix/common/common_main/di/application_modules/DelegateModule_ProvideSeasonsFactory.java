package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.seasons.di.SeasonsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideSeasonsFactory implements Factory<SeasonsApi> {
  private final DelegateModule module;

  private final Provider<SeasonsApi> coreSeasonsComponentProvider;

  public DelegateModule_ProvideSeasonsFactory(DelegateModule module, Provider<SeasonsApi> coreSeasonsComponentProvider) {
    this.module = module;
    this.coreSeasonsComponentProvider = coreSeasonsComponentProvider;
  }

  public static DelegateModule_ProvideSeasonsFactory create(DelegateModule module, Provider<SeasonsApi> coreSeasonsComponentProvider) {
    return new DelegateModule_ProvideSeasonsFactory(module, coreSeasonsComponentProvider);
  }

  public static SeasonsApi provideSeasons(DelegateModule instance, SeasonsApi coreSeasonsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeasons(coreSeasonsComponent));
  }

  @Override
  public SeasonsApi get() {
    return provideSeasons(module, coreSeasonsComponentProvider.get());
  }
}
