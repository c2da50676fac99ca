package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideMatchesFactory implements Factory<MatchesApi> {
  private final DelegateModule module;

  private final Provider<MatchesApi> coreMatchesComponentProvider;

  public DelegateModule_ProvideMatchesFactory(DelegateModule module, Provider<MatchesApi> coreMatchesComponentProvider) {
    this.module = module;
    this.coreMatchesComponentProvider = coreMatchesComponentProvider;
  }

  public static DelegateModule_ProvideMatchesFactory create(DelegateModule module, Provider<MatchesApi> coreMatchesComponentProvider) {
    return new DelegateModule_ProvideMatchesFactory(module, coreMatchesComponentProvider);
  }

  public static MatchesApi provideMatches(DelegateModule instance, MatchesApi coreMatchesComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatches(coreMatchesComponent));
  }

  @Override
  public MatchesApi get() {
    return provideMatches(module, coreMatchesComponentProvider.get());
  }
}
