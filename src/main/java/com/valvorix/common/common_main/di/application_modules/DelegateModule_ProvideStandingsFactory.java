/*
 * Bridges DelegateModule.provideStandings into Dagger's Factory interface for StandingsApi. The
 * constructor only stores the module and the upstream provider. The work happens in get(), which
 * resolves a StandingsApi from standingsApiProvider, feeds it to the module and null-checks the
 * result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.standings.di.StandingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideStandingsFactory implements Factory<StandingsApi> {
  private final DelegateModule module;

  private final Provider<StandingsApi> standingsApiProvider;

  public DelegateModule_ProvideStandingsFactory(DelegateModule module, Provider<StandingsApi> standingsApiProvider) {
    this.module = module;
    this.standingsApiProvider = standingsApiProvider;
  }

  public static DelegateModule_ProvideStandingsFactory create(DelegateModule module, Provider<StandingsApi> standingsApiProvider) {
    return new DelegateModule_ProvideStandingsFactory(module, standingsApiProvider);
  }

  public static StandingsApi provideStandings(DelegateModule instance, StandingsApi standingsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideStandings(standingsApi));
  }

  @Override
  public StandingsApi get() {
    // The provider is consulted on each call, so whether the input is shared depends on how
    // standingsApiProvider is scoped.
    return provideStandings(module, standingsApiProvider.get());
  }
}
