/*
 * Supplies MatchHeaderDependencies to a Dagger object graph from seven dependencies, among them
 * TeamsApi, MatchesApi, DatabaseComponent and PredictionsApi. create records the module and the
 * Providers. get() resolves the Providers and sends the values through the static
 * provideMatchHeaderComponent helper, which calls the module and rejects null. Nothing is cached,
 * so the module runs on every get().
 */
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
  /**
   * Module instance that performs the construction. It is dereferenced only inside
   * provideMatchHeaderComponent.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<TeamsApi> teamsApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<DatabaseComponent> databaseComponentProvider;

  private final Provider<PredictionsApi> predictionsApiProvider;

  /**
   * Stores the Providers unresolved. Their seven distinct types mean that reordering the arguments
   * would not compile.
   */
  public DependenciesModule_ProvideMatchHeaderComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<TeamsApi> teamsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<DatabaseComponent> databaseComponentProvider, Provider<PredictionsApi> predictionsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.teamsApiProvider = teamsApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.databaseComponentProvider = databaseComponentProvider;
    this.predictionsApiProvider = predictionsApiProvider;
  }

  /**
   * Static wrapper around the constructor that forwards the same eight arguments.
   */
  public static DependenciesModule_ProvideMatchHeaderComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<TeamsApi> teamsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<DatabaseComponent> databaseComponentProvider, Provider<PredictionsApi> predictionsApiProvider) {
    return new DependenciesModule_ProvideMatchHeaderComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkModuleProvider, teamsApiProvider, matchesApiProvider, databaseComponentProvider, predictionsApiProvider);
  }

  public static MatchHeaderDependencies provideMatchHeaderComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, NetworkModule networkModule, TeamsApi teamsApi, MatchesApi matchesApi, DatabaseComponent databaseComponent, PredictionsApi predictionsApi) {
    // Throws a NullPointerException, via checkNotNullFromProvides, when the module method returns
    // null, so consumers of this factory never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderComponent(commonUtilsApi, appNavigator, networkModule, teamsApi, matchesApi, databaseComponent, predictionsApi));
  }

  @Override
  public MatchHeaderDependencies get() {
    // Resolves the Providers in argument order, from CommonUtilsApi to PredictionsApi. An
    // exception in one of them means the later Providers and the module are not called.
    return provideMatchHeaderComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkModuleProvider.get(), teamsApiProvider.get(), matchesApiProvider.get(), databaseComponentProvider.get(), predictionsApiProvider.get());
  }
}
