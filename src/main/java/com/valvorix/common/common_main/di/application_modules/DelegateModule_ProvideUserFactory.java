package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideUserFactory implements Factory<UserApi> {
  private final DelegateModule module;

  private final Provider<UserApi> coreUserComponentProvider;

  public DelegateModule_ProvideUserFactory(DelegateModule module, Provider<UserApi> coreUserComponentProvider) {
    this.module = module;
    this.coreUserComponentProvider = coreUserComponentProvider;
  }

  public static DelegateModule_ProvideUserFactory create(DelegateModule module, Provider<UserApi> coreUserComponentProvider) {
    return new DelegateModule_ProvideUserFactory(module, coreUserComponentProvider);
  }

  public static UserApi provideUser(DelegateModule instance, UserApi coreUserComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideUser(coreUserComponent));
  }

  @Override
  public UserApi get() {
    return provideUser(module, coreUserComponentProvider.get());
  }
}
