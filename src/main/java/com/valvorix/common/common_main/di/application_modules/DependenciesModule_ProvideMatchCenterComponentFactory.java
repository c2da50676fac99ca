package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchCenterComponentFactory implements Factory<MatchCenterDependencies> {
  private final DependenciesModule module;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<DatabaseComponent> databaseProvider;

  private final Provider<PredictionsApi> predictionsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<CountriesApi> leaguesProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  public DependenciesModule_ProvideMatchCenterComponentFactory(DependenciesModule module, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<AppNavigator> routerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<DatabaseComponent> databaseProvider, Provider<PredictionsApi> predictionsProvider, Provider<BlAdsApi> sharingProvider, Provider<MatchesApi> matchesProvider, Provider<CountriesApi> leaguesProvider, Provider<UserApi> userProvider, Provider<SubscriptionsApi> adsProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.favoritesProvider = favoritesProvider;
    this.databaseProvider = databaseProvider;
    this.predictionsProvider = predictionsProvider;
    this.sharingProvider = sharingProvider;
    this.matchesProvider = matchesProvider;
    this.leaguesProvider = leaguesProvider;
    this.userProvider = userProvider;
    this.adsProvider = adsProvider;
  }

  public static DependenciesModule_ProvideMatchCenterComponentFactory create(DependenciesModule module, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<AppNavigator> routerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<DatabaseComponent> databaseProvider, Provider<PredictionsApi> predictionsProvider, Provider<BlAdsApi> sharingProvider, Provider<MatchesApi> matchesProvider, Provider<CountriesApi> leaguesProvider, Provider<UserApi> userProvider, Provider<SubscriptionsApi> adsProvider) {
    return new DependenciesModule_ProvideMatchCenterComponentFactory(module, networkProvider, apiProvider, settingsProvider, localizationProvider, routerProvider, favoritesProvider, databaseProvider, predictionsProvider, sharingProvider, matchesProvider, leaguesProvider, userProvider, adsProvider);
  }

  public static MatchCenterDependencies provideMatchCenterComponent(DependenciesModule instance, SettingsCoreApi network, NetworkModule api, CommonUtilsApi settings, AnalyticsApi localization, AppNavigator router, DiscussionsApi favorites, DatabaseComponent database, PredictionsApi predictions, BlAdsApi sharing, MatchesApi matches, CountriesApi leagues, UserApi user, SubscriptionsApi ads) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchCenterComponent(network, api, settings, localization, router, favorites, database, predictions, sharing, matches, leagues, user, ads));
  }

  @Override
  public MatchCenterDependencies get() {
    return provideMatchCenterComponent(module, networkProvider.get(), apiProvider.get(), settingsProvider.get(), localizationProvider.get(), routerProvider.get(), favoritesProvider.get(), databaseProvider.get(), predictionsProvider.get(), sharingProvider.get(), matchesProvider.get(), leaguesProvider.get(), userProvider.get(), adsProvider.get());
  }
}
