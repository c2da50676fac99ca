package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.standings.di.StandingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideStandingsFactory implements Factory<StandingsApi> {
  private final DelegateModule module;

  private final Provider<StandingsApi> coreStandingsComponentProvider;

  public DelegateModule_ProvideStandingsFactory(DelegateModule module, Provider<StandingsApi> coreStandingsComponentProvider) {
    this.module = module;
    this.coreStandingsComponentProvider = coreStandingsComponentProvider;
  }

  public static DelegateModule_ProvideStandingsFactory create(DelegateModule module, Provider<StandingsApi> coreStandingsComponentProvider) {
    return new DelegateModule_ProvideStandingsFactory(module, coreStandingsComponentProvider);
  }

  public static StandingsApi provideStandings(DelegateModule instance, StandingsApi coreStandingsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideStandings(coreStandingsComponent));
  }

  @Override
  public StandingsApi get() {
    return provideStandings(module, coreStandingsComponentProvider.get());
  }
}
