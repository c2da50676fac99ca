/*
 * Adapts DelegateModule.provideMatches to Dagger's Factory<MatchesApi>. The MatchesApi that
 * matchesApiProvider returns is passed through provideMatches, which returns it as is. So get()
 * hands out the Provider's own instance once the null check passes.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideMatchesFactory implements Factory<MatchesApi> {
  private final DelegateModule module;

  private final Provider<MatchesApi> matchesApiProvider;

  public DelegateModule_ProvideMatchesFactory(DelegateModule module, Provider<MatchesApi> matchesApiProvider) {
    this.module = module;
    this.matchesApiProvider = matchesApiProvider;
  }

  public static DelegateModule_ProvideMatchesFactory create(DelegateModule module, Provider<MatchesApi> matchesApiProvider) {
    return new DelegateModule_ProvideMatchesFactory(module, matchesApiProvider);
  }

  public static MatchesApi provideMatches(DelegateModule instance, MatchesApi matchesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatches(matchesApi));
  }

  @Override
  public MatchesApi get() {
    // Each call goes back to the Provider; this factory holds no MatchesApi between calls.
    return provideMatches(module, matchesApiProvider.get());
  }
}
