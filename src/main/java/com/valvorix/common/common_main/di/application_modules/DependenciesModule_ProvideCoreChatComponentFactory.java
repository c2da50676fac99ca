/*
 * Produces a ChatsApi from a CommonUtilsApi and a NetworkModule through
 * DependenciesModule.provideCoreChatComponent. The providers are stored at construction, resolved
 * in that order by get, and passed to the static provideCoreChatComponent, which throws on a null
 * result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreChatComponentFactory implements Factory<ChatsApi> {
  private final DependenciesModule module;

  /**
   * Utilities come first here, the reverse of the blocking factory, where the NetworkModule leads.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  /**
   * Keeps both providers without calling them; a null provider is noticed only when get runs.
   */
  public DependenciesModule_ProvideCoreChatComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  public static DependenciesModule_ProvideCoreChatComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider) {
    return new DependenciesModule_ProvideCoreChatComponentFactory(module, commonUtilsApiProvider, networkModuleProvider);
  }

  public static ChatsApi provideCoreChatComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule) {
    // A null ChatsApi from the module becomes an exception here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreChatComponent(commonUtilsApi, networkModule));
  }

  @Override
  public ChatsApi get() {
    // Reads the utilities provider and then the network provider on every call; an exception from
    // either stops the module call.
    return provideCoreChatComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get());
  }
}
