package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchMainComponentFactory implements Factory<MatchMainDependencies> {
  private final DependenciesModule module;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<MatchesApi> matchesProvider;

  public DependenciesModule_ProvideMatchMainComponentFactory(DependenciesModule module, Provider<DiscussionsApi> favoritesProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<UserApi> userProvider, Provider<MatchesApi> matchesProvider) {
    this.module = module;
    this.favoritesProvider = favoritesProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.userProvider = userProvider;
    this.matchesProvider = matchesProvider;
  }

  public static DependenciesModule_ProvideMatchMainComponentFactory create(DependenciesModule module, Provider<DiscussionsApi> favoritesProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<UserApi> userProvider, Provider<MatchesApi> matchesProvider) {
    return new DependenciesModule_ProvideMatchMainComponentFactory(module, favoritesProvider, settingsProvider, routerProvider, userProvider, matchesProvider);
  }

  public static MatchMainDependencies provideMatchMainComponent(DependenciesModule instance, DiscussionsApi favorites, CommonUtilsApi settings, AppNavigator router, UserApi user, MatchesApi matches) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchMainComponent(favorites, settings, router, user, matches));
  }

  @Override
  public MatchMainDependencies get() {
    return provideMatchMainComponent(module, favoritesProvider.get(), settingsProvider.get(), routerProvider.get(), userProvider.get(), matchesProvider.get());
  }
}
