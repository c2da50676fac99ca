/*
 * Wraps ComponentsModule.provideAuth as a Factory of AuthApi: get asks its provider for an
 * AuthComponent on each call and returns what the module method makes of it. The static methods
 * build the factory or call the method directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.AuthApi;
import com.valvorix.core.core_auth.di.AuthComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideAuthFactory implements Factory<AuthApi> {
  private final ComponentsModule componentsModule;

  private final Provider<AuthComponent> authComponentProvider;

  public ComponentsModule_ProvideAuthFactory(ComponentsModule componentsModule, Provider<AuthComponent> authComponentProvider) {
    this.componentsModule = componentsModule;
    this.authComponentProvider = authComponentProvider;
  }

  public static ComponentsModule_ProvideAuthFactory create(ComponentsModule componentsModule, Provider<AuthComponent> authComponentProvider) {
    return new ComponentsModule_ProvideAuthFactory(componentsModule, authComponentProvider);
  }

  public static AuthApi provideAuth(ComponentsModule instance, AuthComponent authComponent) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth(authComponent));
  }

  @Override
  public AuthApi get() {
    // Nothing is cached here; whether the provider returns the same AuthComponent each time
    // depends on that provider.
    return provideAuth(componentsModule, authComponentProvider.get());
  }
}
