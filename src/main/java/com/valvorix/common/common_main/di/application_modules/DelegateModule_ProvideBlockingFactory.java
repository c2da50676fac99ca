package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideBlockingFactory implements Factory<AdminApi> {
  private final DelegateModule module;

  private final Provider<AdminApi> coreBlockingComponentProvider;

  public DelegateModule_ProvideBlockingFactory(DelegateModule module, Provider<AdminApi> coreBlockingComponentProvider) {
    this.module = module;
    this.coreBlockingComponentProvider = coreBlockingComponentProvider;
  }

  public static DelegateModule_ProvideBlockingFactory create(DelegateModule module, Provider<AdminApi> coreBlockingComponentProvider) {
    return new DelegateModule_ProvideBlockingFactory(module, coreBlockingComponentProvider);
  }

  public static AdminApi provideBlocking(DelegateModule instance, AdminApi coreBlockingComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlocking(coreBlockingComponent));
  }

  @Override
  public AdminApi get() {
    return provideBlocking(module, coreBlockingComponentProvider.get());
  }
}
