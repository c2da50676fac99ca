package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideChatFactory implements Factory<ChatsApi> {
  private final DelegateModule module;

  private final Provider<ChatsApi> coreChatComponentProvider;

  public DelegateModule_ProvideChatFactory(DelegateModule module, Provider<ChatsApi> coreChatComponentProvider) {
    this.module = module;
    this.coreChatComponentProvider = coreChatComponentProvider;
  }

  public static DelegateModule_ProvideChatFactory create(DelegateModule module, Provider<ChatsApi> coreChatComponentProvider) {
    return new DelegateModule_ProvideChatFactory(module, coreChatComponentProvider);
  }

  public static ChatsApi provideChat(DelegateModule instance, ChatsApi coreChatComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideChat(coreChatComponent));
  }

  @Override
  public ChatsApi get() {
    return provideChat(module, coreChatComponentProvider.get());
  }
}
