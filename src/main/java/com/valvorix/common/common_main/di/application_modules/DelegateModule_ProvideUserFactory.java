/*
 * Dagger factory that exposes DelegateModule.provideUser as a source of UserApi. get() obtains the
 * input UserApi from userApiProvider, runs the module method on it and null-checks the return.
 * Every get() call repeats all three steps.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideUserFactory implements Factory<UserApi> {
  private final DelegateModule module;

  private final Provider<UserApi> userApiProvider;

  public DelegateModule_ProvideUserFactory(DelegateModule module, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  public static DelegateModule_ProvideUserFactory create(DelegateModule module, Provider<UserApi> userApiProvider) {
    return new DelegateModule_ProvideUserFactory(module, userApiProvider);
  }

  public static UserApi provideUser(DelegateModule instance, UserApi userApi) {
    // Throws NullPointerException here if provideUser returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUser(userApi));
  }

  @Override
  public UserApi get() {
    return provideUser(module, userApiProvider.get());
  }
}
