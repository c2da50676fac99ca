package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreChatComponentFactory implements Factory<ChatsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  public DependenciesModule_ProvideCoreChatComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
  }

  public static DependenciesModule_ProvideCoreChatComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider) {
    return new DependenciesModule_ProvideCoreChatComponentFactory(module, settingsProvider, apiProvider);
  }

  public static ChatsApi provideCoreChatComponent(DependenciesModule instance, CommonUtilsApi settings, NetworkModule api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreChatComponent(settings, api));
  }

  @Override
  public ChatsApi get() {
    return provideCoreChatComponent(module, settingsProvider.get(), apiProvider.get());
  }
}
