/*
 * Adapts ComponentsModule.provideVoting to Dagger's Factory<VoteCoreApi>. get() obtains a
 * VoteCoreApi from voteCoreApiProvider, passes it through the module method and returns the result
 * after a null check. It repeats all three steps on each call, since no value is held here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideVotingFactory implements Factory<VoteCoreApi> {
  private final ComponentsModule componentsModule;

  private final Provider<VoteCoreApi> voteCoreApiProvider;

  public ComponentsModule_ProvideVotingFactory(ComponentsModule componentsModule, Provider<VoteCoreApi> voteCoreApiProvider) {
    this.componentsModule = componentsModule;
    this.voteCoreApiProvider = voteCoreApiProvider;
  }

  public static ComponentsModule_ProvideVotingFactory create(ComponentsModule componentsModule, Provider<VoteCoreApi> voteCoreApiProvider) {
    return new ComponentsModule_ProvideVotingFactory(componentsModule, voteCoreApiProvider);
  }

  public static VoteCoreApi provideVoting(ComponentsModule instance, VoteCoreApi voteCoreApi) {
    // Throws a NullPointerException if provideVoting returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoting(voteCoreApi));
  }

  @Override
  public VoteCoreApi get() {
    return provideVoting(componentsModule, voteCoreApiProvider.get());
  }
}
