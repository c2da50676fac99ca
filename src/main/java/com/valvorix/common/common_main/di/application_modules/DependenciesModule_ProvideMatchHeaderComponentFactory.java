package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchHeaderComponentFactory implements Factory<MatchHeaderDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<TeamsApi> teamsProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<DatabaseComponent> databaseProvider;

  private final Provider<PredictionsApi> predictionsProvider;

  public DependenciesModule_ProvideMatchHeaderComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<TeamsApi> teamsProvider, Provider<MatchesApi> matchesProvider, Provider<DatabaseComponent> databaseProvider, Provider<PredictionsApi> predictionsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.teamsProvider = teamsProvider;
    this.matchesProvider = matchesProvider;
    this.databaseProvider = databaseProvider;
    this.predictionsProvider = predictionsProvider;
  }

  public static DependenciesModule_ProvideMatchHeaderComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<TeamsApi> teamsProvider, Provider<MatchesApi> matchesProvider, Provider<DatabaseComponent> databaseProvider, Provider<PredictionsApi> predictionsProvider) {
    return new DependenciesModule_ProvideMatchHeaderComponentFactory(module, settingsProvider, routerProvider, apiProvider, teamsProvider, matchesProvider, databaseProvider, predictionsProvider);
  }

  public static MatchHeaderDependencies provideMatchHeaderComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, NetworkModule api, TeamsApi teams, MatchesApi matches, DatabaseComponent database, PredictionsApi predictions) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderComponent(settings, router, api, teams, matches, database, predictions));
  }

  @Override
  public MatchHeaderDependencies get() {
    return provideMatchHeaderComponent(module, settingsProvider.get(), routerProvider.get(), apiProvider.get(), teamsProvider.get(), matchesProvider.get(), databaseProvider.get(), predictionsProvider.get());
  }
}
