/*
 * Adapts DelegateModule.provideBlocking to Dagger's Factory; the type bound is AdminApi. get()
 * pulls an AdminApi from adminApiProvider and routes it through provideBlocking, which returns it
 * as is. It applies checkNotNullFromProvides before returning it.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideBlockingFactory implements Factory<AdminApi> {
  private final DelegateModule module;

  private final Provider<AdminApi> adminApiProvider;

  public DelegateModule_ProvideBlockingFactory(DelegateModule module, Provider<AdminApi> adminApiProvider) {
    this.module = module;
    this.adminApiProvider = adminApiProvider;
  }

  public static DelegateModule_ProvideBlockingFactory create(DelegateModule module, Provider<AdminApi> adminApiProvider) {
    return new DelegateModule_ProvideBlockingFactory(module, adminApiProvider);
  }

  /**
   * Usable without a Provider when the AdminApi is already at hand; the result is the argument
   * itself.
   */
  public static AdminApi provideBlocking(DelegateModule instance, AdminApi adminApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlocking(adminApi));
  }

  @Override
  public AdminApi get() {
    return provideBlocking(module, adminApiProvider.get());
  }
}
