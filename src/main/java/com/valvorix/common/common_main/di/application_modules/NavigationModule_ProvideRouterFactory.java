package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationModule_ProvideRouterFactory implements Factory<AppNavigator> {
  private final NavigationModule navigationModule;

  private final Provider<Router> navigationStateProvider;

  private final Provider<MainFragmentStarter> screensProvider;

  public NavigationModule_ProvideRouterFactory(NavigationModule navigationModule, Provider<Router> navigationStateProvider, Provider<MainFragmentStarter> screensProvider) {
    this.navigationModule = navigationModule;
    this.navigationStateProvider = navigationStateProvider;
    this.screensProvider = screensProvider;
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule navigationModule, Provider<Router> navigationStateProvider, Provider<MainFragmentStarter> screensProvider) {
    return new NavigationModule_ProvideRouterFactory(navigationModule, navigationStateProvider, screensProvider);
  }

  public static AppNavigator provideRouter(NavigationModule instance, Router navigationState, MainFragmentStarter screens) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(navigationState, screens));
  }

  @Override
  public AppNavigator get() {
    return provideRouter(navigationModule, navigationStateProvider.get(), screensProvider.get());
  }
}
