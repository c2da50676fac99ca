package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideNetworkFactory implements Factory<SettingsCoreApi> {
  private final ComponentsModule componentsModule;

  private final Provider<SettingsCoreApi> coreNetworkComponentProvider;

  public ComponentsModule_ProvideNetworkFactory(ComponentsModule componentsModule, Provider<SettingsCoreApi> coreNetworkComponentProvider) {
    this.componentsModule = componentsModule;
    this.coreNetworkComponentProvider = coreNetworkComponentProvider;
  }

  public static ComponentsModule_ProvideNetworkFactory create(ComponentsModule componentsModule, Provider<SettingsCoreApi> coreNetworkComponentProvider) {
    return new ComponentsModule_ProvideNetworkFactory(componentsModule, coreNetworkComponentProvider);
  }

  public static SettingsCoreApi provideNetwork(ComponentsModule instance, SettingsCoreApi coreNetworkComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork(coreNetworkComponent));
  }

  @Override
  public SettingsCoreApi get() {
    return provideNetwork(componentsModule, coreNetworkComponentProvider.get());
  }
}
