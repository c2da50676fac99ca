/*
 * Builds the match table feature's dependency object whenever the dependency graph asks for it.
 * The factory holds the module instance and seven providers. Each get() call pulls one value from
 * every provider, hands them to the module's provideMatchTableComponent, and rejects a null
 * result. The static create and provideMatchTableComponent methods let a caller either keep a
 * factory instance or call the module method directly with values it already has. Nothing beyond
 * the constructor arguments is stored, so no result is cached between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.standings.di.StandingsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchTableComponentFactory implements Factory<MatchTableDependencies> {
  /**
   * The module that does the actual construction; this class only gathers and forwards its
   * arguments.
   */
  private final DependenciesModule module;

  /**
   * These providers are stored as given and queried only inside get(), so building the factory
   * resolves no dependency.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<StandingsApi> standingsApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  public DependenciesModule_ProvideMatchTableComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<StandingsApi> standingsApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.standingsApiProvider = standingsApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static DependenciesModule_ProvideMatchTableComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<StandingsApi> standingsApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    return new DependenciesModule_ProvideMatchTableComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkModuleProvider, settingsCoreApiProvider, matchesApiProvider, standingsApiProvider, blAdsApiProvider);
  }

  /**
   * Serves get() and also callers that already hold every argument. checkNotNullFromProvides
   * throws NullPointerException if the module method returns null, so a MatchTableDependencies
   * from here is never null.
   */
  public static MatchTableDependencies provideMatchTableComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, MatchesApi matchesApi, StandingsApi standingsApi, BlAdsApi blAdsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchTableComponent(commonUtilsApi, appNavigator, networkModule, settingsCoreApi, matchesApi, standingsApi, blAdsApi));
  }

  @Override
  public MatchTableDependencies get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order, and an exception from one skips the rest and the module call. Each call repeats every
    // lookup and the construction, so any instance sharing must come from the providers' own
    // scoping.
    return provideMatchTableComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), matchesApiProvider.get(), standingsApiProvider.get(), blAdsApiProvider.get());
  }
}
