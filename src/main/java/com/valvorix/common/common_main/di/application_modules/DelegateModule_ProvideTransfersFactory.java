/*
 * Yields the TransfersApi that DelegateModule.provideTransfers produces from an upstream
 * TransfersApi. The factory holds the module and transfersApiProvider. Each get() resolves the
 * upstream value, passes both to the static provideTransfers and returns its non-null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideTransfersFactory implements Factory<TransfersApi> {
  private final DelegateModule module;

  private final Provider<TransfersApi> transfersApiProvider;

  public DelegateModule_ProvideTransfersFactory(DelegateModule module, Provider<TransfersApi> transfersApiProvider) {
    this.module = module;
    this.transfersApiProvider = transfersApiProvider;
  }

  public static DelegateModule_ProvideTransfersFactory create(DelegateModule module, Provider<TransfersApi> transfersApiProvider) {
    return new DelegateModule_ProvideTransfersFactory(module, transfersApiProvider);
  }

  public static TransfersApi provideTransfers(DelegateModule instance, TransfersApi transfersApi) {
    // Throws NullPointerException for a null return, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTransfers(transfersApi));
  }

  @Override
  public TransfersApi get() {
    return provideTransfers(module, transfersApiProvider.get());
  }
}
