package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideVotingFactory implements Factory<VoteCoreApi> {
  private final ComponentsModule componentsModule;

  private final Provider<VoteCoreApi> coreVotingComponentProvider;

  public ComponentsModule_ProvideVotingFactory(ComponentsModule componentsModule, Provider<VoteCoreApi> coreVotingComponentProvider) {
    this.componentsModule = componentsModule;
    this.coreVotingComponentProvider = coreVotingComponentProvider;
  }

  public static ComponentsModule_ProvideVotingFactory create(ComponentsModule componentsModule, Provider<VoteCoreApi> coreVotingComponentProvider) {
    return new ComponentsModule_ProvideVotingFactory(componentsModule, coreVotingComponentProvider);
  }

  public static VoteCoreApi provideVoting(ComponentsModule instance, VoteCoreApi coreVotingComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoting(coreVotingComponent));
  }

  @Override
  public VoteCoreApi get() {
    return provideVoting(componentsModule, coreVotingComponentProvider.get());
  }
}
