/*
 * Adapts DelegateModule.provideChat to Dagger's Factory<ChatsApi>. The ChatsApi from
 * chatsApiProvider passes through provideChat unchanged, so get() returns the Provider's instance
 * after the null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideChatFactory implements Factory<ChatsApi> {
  private final DelegateModule module;

  private final Provider<ChatsApi> chatsApiProvider;

  public DelegateModule_ProvideChatFactory(DelegateModule module, Provider<ChatsApi> chatsApiProvider) {
    this.module = module;
    this.chatsApiProvider = chatsApiProvider;
  }

  public static DelegateModule_ProvideChatFactory create(DelegateModule module, Provider<ChatsApi> chatsApiProvider) {
    return new DelegateModule_ProvideChatFactory(module, chatsApiProvider);
  }

  public static ChatsApi provideChat(DelegateModule instance, ChatsApi chatsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideChat(chatsApi));
  }

  @Override
  public ChatsApi get() {
    // Order per call: the Provider is resolved, the module method runs on the stored
    // DelegateModule, then the null check runs. Nothing is stored between calls.
    return provideChat(module, chatsApiProvider.get());
  }
}
