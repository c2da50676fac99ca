package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideTransfersFactory implements Factory<TransfersApi> {
  private final DelegateModule module;

  private final Provider<TransfersApi> coreTransfersComponentProvider;

  public DelegateModule_ProvideTransfersFactory(DelegateModule module, Provider<TransfersApi> coreTransfersComponentProvider) {
    this.module = module;
    this.coreTransfersComponentProvider = coreTransfersComponentProvider;
  }

  public static DelegateModule_ProvideTransfersFactory create(DelegateModule module, Provider<TransfersApi> coreTransfersComponentProvider) {
    return new DelegateModule_ProvideTransfersFactory(module, coreTransfersComponentProvider);
  }

  public static TransfersApi provideTransfers(DelegateModule instance, TransfersApi coreTransfersComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfers(coreTransfersComponent));
  }

  @Override
  public TransfersApi get() {
    return provideTransfers(module, coreTransfersComponentProvider.get());
  }
}
