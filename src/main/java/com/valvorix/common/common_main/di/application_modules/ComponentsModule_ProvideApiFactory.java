/*
 * Wraps ComponentsModule.provideApi as a Factory of NetworkModule: get asks its provider for a
 * NetworkModule on each call and returns what the module method makes of it. The static methods
 * build the factory or call the method directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_network.di.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideApiFactory implements Factory<NetworkModule> {
  private final ComponentsModule componentsModule;

  private final Provider<NetworkModule> networkModuleProvider;

  public ComponentsModule_ProvideApiFactory(ComponentsModule componentsModule, Provider<NetworkModule> networkModuleProvider) {
    this.componentsModule = componentsModule;
    this.networkModuleProvider = networkModuleProvider;
  }

  public static ComponentsModule_ProvideApiFactory create(ComponentsModule componentsModule, Provider<NetworkModule> networkModuleProvider) {
    return new ComponentsModule_ProvideApiFactory(componentsModule, networkModuleProvider);
  }

  public static NetworkModule provideApi(ComponentsModule instance, NetworkModule networkModule) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(networkModule));
  }

  @Override
  public NetworkModule get() {
    return provideApi(componentsModule, networkModuleProvider.get());
  }
}
