/*
 * Adapts DelegateModule.provideClubInfo to Dagger's Factory<ClubInfoApi>. provideClubInfo returns
 * its argument, so the ClubInfoApi returned by get() is exactly the one clubInfoApiProvider
 * supplied on that call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.club_info.di.ClubInfoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideClubInfoFactory implements Factory<ClubInfoApi> {
  private final DelegateModule module;

  private final Provider<ClubInfoApi> clubInfoApiProvider;

  public DelegateModule_ProvideClubInfoFactory(DelegateModule module, Provider<ClubInfoApi> clubInfoApiProvider) {
    this.module = module;
    this.clubInfoApiProvider = clubInfoApiProvider;
  }

  public static DelegateModule_ProvideClubInfoFactory create(DelegateModule module, Provider<ClubInfoApi> clubInfoApiProvider) {
    return new DelegateModule_ProvideClubInfoFactory(module, clubInfoApiProvider);
  }

  public static ClubInfoApi provideClubInfo(DelegateModule instance, ClubInfoApi clubInfoApi) {
    // checkNotNullFromProvides throws a NullPointerException on null. Otherwise it returns the
    // same reference, so nothing is wrapped here.
    return Preconditions.checkNotNullFromProvides(instance.provideClubInfo(clubInfoApi));
  }

  @Override
  public ClubInfoApi get() {
    return provideClubInfo(module, clubInfoApiProvider.get());
  }
}
