package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user_content.di.UserContentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideUserContentFactory implements Factory<UserContentApi> {
  private final DelegateModule module;

  private final Provider<UserContentApi> coreUserContentComponentProvider;

  public DelegateModule_ProvideUserContentFactory(DelegateModule module, Provider<UserContentApi> coreUserContentComponentProvider) {
    this.module = module;
    this.coreUserContentComponentProvider = coreUserContentComponentProvider;
  }

  public static DelegateModule_ProvideUserContentFactory create(DelegateModule module, Provider<UserContentApi> coreUserContentComponentProvider) {
    return new DelegateModule_ProvideUserContentFactory(module, coreUserContentComponentProvider);
  }

  public static UserContentApi provideUserContent(DelegateModule instance, UserContentApi coreUserContentComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserContent(coreUserContentComponent));
  }

  @Override
  public UserContentApi get() {
    return provideUserContent(module, coreUserContentComponentProvider.get());
  }
}
