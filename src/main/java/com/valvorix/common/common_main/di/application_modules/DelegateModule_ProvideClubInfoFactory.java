package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.club_info.di.ClubInfoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideClubInfoFactory implements Factory<ClubInfoApi> {
  private final DelegateModule module;

  private final Provider<ClubInfoApi> coreClubInfoComponentProvider;

  public DelegateModule_ProvideClubInfoFactory(DelegateModule module, Provider<ClubInfoApi> coreClubInfoComponentProvider) {
    this.module = module;
    this.coreClubInfoComponentProvider = coreClubInfoComponentProvider;
  }

  public static DelegateModule_ProvideClubInfoFactory create(DelegateModule module, Provider<ClubInfoApi> coreClubInfoComponentProvider) {
    return new DelegateModule_ProvideClubInfoFactory(module, coreClubInfoComponentProvider);
  }

  public static ClubInfoApi provideClubInfo(DelegateModule instance, ClubInfoApi coreClubInfoComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubInfo(coreClubInfoComponent));
  }

  @Override
  public ClubInfoApi get() {
    return provideClubInfo(module, coreClubInfoComponentProvider.get());
  }
}
