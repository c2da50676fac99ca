package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideTeamsFactory implements Factory<TeamsApi> {
  private final DelegateModule module;

  private final Provider<TeamsApi> coreTeamsComponentProvider;

  public DelegateModule_ProvideTeamsFactory(DelegateModule module, Provider<TeamsApi> coreTeamsComponentProvider) {
    this.module = module;
    this.coreTeamsComponentProvider = coreTeamsComponentProvider;
  }

  public static DelegateModule_ProvideTeamsFactory create(DelegateModule module, Provider<TeamsApi> coreTeamsComponentProvider) {
    return new DelegateModule_ProvideTeamsFactory(module, coreTeamsComponentProvider);
  }

  public static TeamsApi provideTeams(DelegateModule instance, TeamsApi coreTeamsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeams(coreTeamsComponent));
  }

  @Override
  public TeamsApi get() {
    return provideTeams(module, coreTeamsComponentProvider.get());
  }
}
