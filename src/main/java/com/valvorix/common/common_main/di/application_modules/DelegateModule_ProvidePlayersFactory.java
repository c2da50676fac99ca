package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvidePlayersFactory implements Factory<PlayersApi> {
  private final DelegateModule module;

  private final Provider<PlayersApi> corePlayersComponentProvider;

  public DelegateModule_ProvidePlayersFactory(DelegateModule module, Provider<PlayersApi> corePlayersComponentProvider) {
    this.module = module;
    this.corePlayersComponentProvider = corePlayersComponentProvider;
  }

  public static DelegateModule_ProvidePlayersFactory create(DelegateModule module, Provider<PlayersApi> corePlayersComponentProvider) {
    return new DelegateModule_ProvidePlayersFactory(module, corePlayersComponentProvider);
  }

  public static PlayersApi providePlayers(DelegateModule instance, PlayersApi corePlayersComponent) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayers(corePlayersComponent));
  }

  @Override
  public PlayersApi get() {
    return providePlayers(module, corePlayersComponentProvider.get());
  }
}
