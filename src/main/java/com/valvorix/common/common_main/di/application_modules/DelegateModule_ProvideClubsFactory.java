package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.clubs.di.ClubsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideClubsFactory implements Factory<ClubsApi> {
  private final DelegateModule module;

  private final Provider<ClubsApi> coreClubsComponentProvider;

  public DelegateModule_ProvideClubsFactory(DelegateModule module, Provider<ClubsApi> coreClubsComponentProvider) {
    this.module = module;
    this.coreClubsComponentProvider = coreClubsComponentProvider;
  }

  public static DelegateModule_ProvideClubsFactory create(DelegateModule module, Provider<ClubsApi> coreClubsComponentProvider) {
    return new DelegateModule_ProvideClubsFactory(module, coreClubsComponentProvider);
  }

  public static ClubsApi provideClubs(DelegateModule instance, ClubsApi coreClubsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubs(coreClubsComponent));
  }

  @Override
  public ClubsApi get() {
    return provideClubs(module, coreClubsComponentProvider.get());
  }
}
