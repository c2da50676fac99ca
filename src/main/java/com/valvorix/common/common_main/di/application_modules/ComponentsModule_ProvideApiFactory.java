package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_network.di.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideApiFactory implements Factory<NetworkModule> {
  private final ComponentsModule componentsModule;

  private final Provider<NetworkModule> coreApiComponentProvider;

  public ComponentsModule_ProvideApiFactory(ComponentsModule componentsModule, Provider<NetworkModule> coreApiComponentProvider) {
    this.componentsModule = componentsModule;
    this.coreApiComponentProvider = coreApiComponentProvider;
  }

  public static ComponentsModule_ProvideApiFactory create(ComponentsModule componentsModule, Provider<NetworkModule> coreApiComponentProvider) {
    return new ComponentsModule_ProvideApiFactory(componentsModule, coreApiComponentProvider);
  }

  public static NetworkModule provideApi(ComponentsModule instance, NetworkModule coreApiComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(coreApiComponent));
  }

  @Override
  public NetworkModule get() {
    return provideApi(componentsModule, coreApiComponentProvider.get());
  }
}
