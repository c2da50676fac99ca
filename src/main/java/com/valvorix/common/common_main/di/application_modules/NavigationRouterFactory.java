/*
 * Gives the graph a way to call NavigationModule's provideNavigation. The constructor and create
 * only capture references. get() resolves the Router at call time and delegates to the static
 * method, which throws a NullPointerException if the module returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.core.core_navigation_api.inner.Navigation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Navigation, built by NavigationModule from the Cicerone Router.
 */
public final class NavigationRouterFactory implements Factory<Navigation> {
  private final NavigationModule navigationModule;

  private final Provider<Router> routerProvider;

  public NavigationRouterFactory(NavigationModule navigationModule,
      Provider<Router> routerProvider) {
    this.navigationModule = navigationModule;
    this.routerProvider = routerProvider;
  }

  public static NavigationRouterFactory create(NavigationModule navigationModule,
      Provider<Router> routerProvider) {
    return new NavigationRouterFactory(navigationModule, routerProvider);
  }

  public static Navigation provideNavigation(NavigationModule instance, Router router) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation(router));
  }

  @Override
  public Navigation get() {
    // A Router is requested from its provider on every call, so whether one Router is shared
    // depends on how that binding is scoped.
    return provideNavigation(navigationModule, routerProvider.get());
  }
}
