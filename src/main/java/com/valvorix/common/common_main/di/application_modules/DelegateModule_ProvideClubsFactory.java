/*
 * Adapts DelegateModule.provideClubs to Dagger's Factory<ClubsApi>. get() resolves
 * clubsApiProvider and passes the result to provideClubs, which returns it unchanged. It then
 * returns that instance after checkNotNullFromProvides.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.clubs.di.ClubsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideClubsFactory implements Factory<ClubsApi> {
  private final DelegateModule module;

  private final Provider<ClubsApi> clubsApiProvider;

  public DelegateModule_ProvideClubsFactory(DelegateModule module, Provider<ClubsApi> clubsApiProvider) {
    this.module = module;
    this.clubsApiProvider = clubsApiProvider;
  }

  public static DelegateModule_ProvideClubsFactory create(DelegateModule module, Provider<ClubsApi> clubsApiProvider) {
    return new DelegateModule_ProvideClubsFactory(module, clubsApiProvider);
  }

  /**
   * Static form for callers already holding a ClubsApi; a ClubsApi c passed in comes back out as c
   * after the null check.
   */
  public static ClubsApi provideClubs(DelegateModule instance, ClubsApi clubsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubs(clubsApi));
  }

  @Override
  public ClubsApi get() {
    return provideClubs(module, clubsApiProvider.get());
  }
}
