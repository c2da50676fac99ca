package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_bl.seasons.di.SeasonsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideClubMatchesComponentFactory implements Factory<ClubMatchesComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<PredictionsApi> predictionsProvider;

  private final Provider<TeamsApi> teamsProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<SeasonsApi> seasonsProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<PlayersApi> playersProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  public DependenciesModule_ProvideClubMatchesComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<PredictionsApi> predictionsProvider, Provider<TeamsApi> teamsProvider, Provider<MatchesApi> matchesProvider, Provider<SeasonsApi> seasonsProvider, Provider<DiscussionsApi> favoritesProvider, Provider<UserApi> userProvider, Provider<BlAdsApi> sharingProvider, Provider<PlayersApi> playersProvider, Provider<SubscriptionsApi> adsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.predictionsProvider = predictionsProvider;
    this.teamsProvider = teamsProvider;
    this.matchesProvider = matchesProvider;
    this.seasonsProvider = seasonsProvider;
    this.favoritesProvider = favoritesProvider;
    this.userProvider = userProvider;
    this.sharingProvider = sharingProvider;
    this.playersProvider = playersProvider;
    this.adsProvider = adsProvider;
  }

  public static DependenciesModule_ProvideClubMatchesComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<PredictionsApi> predictionsProvider, Provider<TeamsApi> teamsProvider, Provider<MatchesApi> matchesProvider, Provider<SeasonsApi> seasonsProvider, Provider<DiscussionsApi> favoritesProvider, Provider<UserApi> userProvider, Provider<BlAdsApi> sharingProvider, Provider<PlayersApi> playersProvider, Provider<SubscriptionsApi> adsProvider) {
    return new DependenciesModule_ProvideClubMatchesComponentFactory(module, settingsProvider, routerProvider, localizationProvider, networkProvider, analyticsProvider, predictionsProvider, teamsProvider, matchesProvider, seasonsProvider, favoritesProvider, userProvider, sharingProvider, playersProvider, adsProvider);
  }

  public static ClubMatchesComponent provideClubMatchesComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, AnalyticsApi localization, SettingsCoreApi network, AdsCoreApi analytics, PredictionsApi predictions, TeamsApi teams, MatchesApi matches, SeasonsApi seasons, DiscussionsApi favorites, UserApi user, BlAdsApi sharing, PlayersApi players, SubscriptionsApi ads) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubMatchesComponent(settings, router, localization, network, analytics, predictions, teams, matches, seasons, favorites, user, sharing, players, ads));
  }

  @Override
  public ClubMatchesComponent get() {
    return provideClubMatchesComponent(module, settingsProvider.get(), routerProvider.get(), localizationProvider.get(), networkProvider.get(), analyticsProvider.get(), predictionsProvider.get(), teamsProvider.get(), matchesProvider.get(), seasonsProvider.get(), favoritesProvider.get(), userProvider.get(), sharingProvider.get(), playersProvider.get(), adsProvider.get());
  }
}
