/*
 * Adapts DelegateModule.providePlayers to Dagger's Factory<PlayersApi>. get() takes a PlayersApi
 * from playersApiProvider and calls providePlayers, which hands the same reference back. It
 * returns that reference after checkNotNullFromProvides.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvidePlayersFactory implements Factory<PlayersApi> {
  private final DelegateModule module;

  private final Provider<PlayersApi> playersApiProvider;

  public DelegateModule_ProvidePlayersFactory(DelegateModule module, Provider<PlayersApi> playersApiProvider) {
    this.module = module;
    this.playersApiProvider = playersApiProvider;
  }

  public static DelegateModule_ProvidePlayersFactory create(DelegateModule module, Provider<PlayersApi> playersApiProvider) {
    return new DelegateModule_ProvidePlayersFactory(module, playersApiProvider);
  }

  /**
   * Static form for callers already holding a PlayersApi: for an instance p, the result is p
   * itself, and a null result would throw a NullPointerException.
   */
  public static PlayersApi providePlayers(DelegateModule instance, PlayersApi playersApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayers(playersApi));
  }

  @Override
  public PlayersApi get() {
    return providePlayers(module, playersApiProvider.get());
  }
}
