/*
 * Supplies the NavigatorHolder from the NavigationModule's Cicerone to the dependency graph. get()
 * forwards to the static method, which calls the module and converts a null result into a
 * NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.NavigatorHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  /**
   * Holding the module instance ties this holder to the same Cicerone whose router the other
   * navigation factories expose.
   */
  private final NavigationModule navigationModule;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule navigationModule) {
    this.navigationModule = navigationModule;
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule navigationModule) {
    return new NavigationModule_ProvideNavigatorHolderFactory(navigationModule);
  }

  public static NavigatorHolder provideNavigatorHolder(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }

  @Override
  public NavigatorHolder get() {
    // Takes no inputs besides the module; each call asks the module again.
    return provideNavigatorHolder(navigationModule);
  }
}
