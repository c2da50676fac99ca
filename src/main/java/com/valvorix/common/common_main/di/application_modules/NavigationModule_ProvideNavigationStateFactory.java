/*
 * Hands out the Router held by the NavigationModule's Cicerone instance. get() delegates to the
 * static method, which calls the module and throws NullPointerException on a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigationStateFactory implements Factory<Router> {
  /**
   * The module whose single Cicerone supplies the router, so factories sharing this instance draw
   * from the same navigation setup.
   */
  private final NavigationModule navigationModule;

  public NavigationModule_ProvideNavigationStateFactory(NavigationModule navigationModule) {
    this.navigationModule = navigationModule;
  }

  public static NavigationModule_ProvideNavigationStateFactory create(NavigationModule navigationModule) {
    return new NavigationModule_ProvideNavigationStateFactory(navigationModule);
  }

  public static Router provideNavigationState(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationState());
  }

  @Override
  public Router get() {
    // Takes no providers, because the module method has no parameters.
    return provideNavigationState(navigationModule);
  }
}
