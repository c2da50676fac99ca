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
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<StandingsApi> standingsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  public DependenciesModule_ProvideMatchTableComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<MatchesApi> matchesProvider, Provider<StandingsApi> standingsProvider, Provider<BlAdsApi> sharingProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.matchesProvider = matchesProvider;
    this.standingsProvider = standingsProvider;
    this.sharingProvider = sharingProvider;
  }

  public static DependenciesModule_ProvideMatchTableComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<MatchesApi> matchesProvider, Provider<StandingsApi> standingsProvider, Provider<BlAdsApi> sharingProvider) {
    return new DependenciesModule_ProvideMatchTableComponentFactory(module, settingsProvider, routerProvider, apiProvider, networkProvider, matchesProvider, standingsProvider, sharingProvider);
  }

  public static MatchTableDependencies provideMatchTableComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, NetworkModule api, SettingsCoreApi network, MatchesApi matches, StandingsApi standings, BlAdsApi sharing) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchTableComponent(settings, router, api, network, matches, standings, sharing));
  }

  @Override
  public MatchTableDependencies get() {
    return provideMatchTableComponent(module, settingsProvider.get(), routerProvider.get(), apiProvider.get(), networkProvider.get(), matchesProvider.get(), standingsProvider.get(), sharingProvider.get());
  }
}
