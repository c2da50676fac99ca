/*
 * Adapts ComponentsModule.provideDispatchers to Dagger's Factory, and the value it supplies is a
 * RemoteSettingsApi. The module method takes no arguments, so create and the constructor need only
 * the ComponentsModule. get() is just that call plus a null check that throws a
 * NullPointerException on null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentsModule_ProvideDispatchersFactory implements Factory<RemoteSettingsApi> {
  private final ComponentsModule componentsModule;

  public ComponentsModule_ProvideDispatchersFactory(ComponentsModule componentsModule) {
    this.componentsModule = componentsModule;
  }

  public static ComponentsModule_ProvideDispatchersFactory create(ComponentsModule componentsModule) {
    return new ComponentsModule_ProvideDispatchersFactory(componentsModule);
  }

  public static RemoteSettingsApi provideDispatchers(ComponentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }

  @Override
  public RemoteSettingsApi get() {
    return provideDispatchers(componentsModule);
  }
}
