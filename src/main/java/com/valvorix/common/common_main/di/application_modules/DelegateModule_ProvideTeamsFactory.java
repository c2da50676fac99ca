/*
 * Dagger factory for the TeamsApi returned by DelegateModule.provideTeams. get() first resolves
 * the incoming TeamsApi through teamsApiProvider and then lets the module turn it into the result.
 * checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideTeamsFactory implements Factory<TeamsApi> {
  private final DelegateModule module;

  private final Provider<TeamsApi> teamsApiProvider;

  public DelegateModule_ProvideTeamsFactory(DelegateModule module, Provider<TeamsApi> teamsApiProvider) {
    this.module = module;
    this.teamsApiProvider = teamsApiProvider;
  }

  public static DelegateModule_ProvideTeamsFactory create(DelegateModule module, Provider<TeamsApi> teamsApiProvider) {
    return new DelegateModule_ProvideTeamsFactory(module, teamsApiProvider);
  }

  public static TeamsApi provideTeams(DelegateModule instance, TeamsApi teamsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeams(teamsApi));
  }

  @Override
  public TeamsApi get() {
    // Provider.get() runs before the module call on every invocation.
    return provideTeams(module, teamsApiProvider.get());
  }
}
