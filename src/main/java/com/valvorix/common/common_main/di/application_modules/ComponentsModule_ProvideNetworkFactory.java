/*
 * Adapts ComponentsModule.provideNetwork to Dagger's Factory, supplying a SettingsCoreApi. get()
 * takes a SettingsCoreApi from settingsCoreApiProvider and passes it to the module method along
 * with the stored ComponentsModule. It returns the result after a null check, and every call
 * repeats the lookup.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideNetworkFactory implements Factory<SettingsCoreApi> {
  private final ComponentsModule componentsModule;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  public ComponentsModule_ProvideNetworkFactory(ComponentsModule componentsModule, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    this.componentsModule = componentsModule;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  public static ComponentsModule_ProvideNetworkFactory create(ComponentsModule componentsModule, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    return new ComponentsModule_ProvideNetworkFactory(componentsModule, settingsCoreApiProvider);
  }

  /**
   * The static form lets callers with a SettingsCoreApi in hand bypass the Provider. A null from
   * the module throws a NullPointerException.
   */
  public static SettingsCoreApi provideNetwork(ComponentsModule instance, SettingsCoreApi settingsCoreApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork(settingsCoreApi));
  }

  @Override
  public SettingsCoreApi get() {
    return provideNetwork(componentsModule, settingsCoreApiProvider.get());
  }
}
