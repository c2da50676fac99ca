/*
 * Creates the app-wide AppNavigator. It resolves a Router and a MainFragmentStarter from its
 * providers and passes them to the module's provideRouter, which wraps them in a MainNavigator.
 * Despite its name, provideRouter returns an AppNavigator, not a Router; the Router is only an
 * input here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationModule_ProvideRouterFactory implements Factory<AppNavigator> {
  private final NavigationModule navigationModule;

  /**
   * The Router input comes from whatever binding feeds this provider; the factory does not read
   * the module's Cicerone directly.
   */
  private final Provider<Router> routerProvider;

  private final Provider<MainFragmentStarter> mainFragmentStarterProvider;

  public NavigationModule_ProvideRouterFactory(NavigationModule navigationModule, Provider<Router> routerProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider) {
    this.navigationModule = navigationModule;
    this.routerProvider = routerProvider;
    this.mainFragmentStarterProvider = mainFragmentStarterProvider;
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule navigationModule, Provider<Router> routerProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider) {
    return new NavigationModule_ProvideRouterFactory(navigationModule, routerProvider, mainFragmentStarterProvider);
  }

  public static AppNavigator provideRouter(NavigationModule instance, Router router, MainFragmentStarter mainFragmentStarter) {
    // A null from the module raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router, mainFragmentStarter));
  }

  @Override
  public AppNavigator get() {
    // The router is resolved before the fragment starter, and each get() builds a new navigator
    // from fresh lookups.
    return provideRouter(navigationModule, routerProvider.get(), mainFragmentStarterProvider.get());
  }
}
