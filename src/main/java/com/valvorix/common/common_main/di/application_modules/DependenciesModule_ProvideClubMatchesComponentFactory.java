/*
 * Builds a ClubMatchesComponent by passing fourteen APIs to
 * DependenciesModule.provideClubMatchesComponent. The module and one provider per API are stored
 * at construction. On each call, get() resolves all fourteen in declaration order and hands them
 * to the static provideClubMatchesComponent. It fails with a NullPointerException if the module
 * returns null. Nothing is retained, so every get() repeats every lookup and the module call.
 */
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

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * The navigator sits second here, right after common utils, while ClubFeedComponentFactory
   * places it fourth. Check the position when copying wiring between them.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * AdsCoreApi is fifth and BlAdsApi twelfth. The two ads inputs sit far apart, so check both
   * positions when reordering.
   */
  private final Provider<AdsCoreApi> adsCoreApiProvider;

  /**
   * Predictions, teams, seasons and players are taken by neither the club feed factory nor the
   * club app team factory.
   */
  private final Provider<PredictionsApi> predictionsApiProvider;

  private final Provider<TeamsApi> teamsApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<SeasonsApi> seasonsApiProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<PlayersApi> playersApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  /**
   * All fifteen arguments are stored without validation. A null provider only fails once get()
   * calls it.
   */
  public DependenciesModule_ProvideClubMatchesComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<SeasonsApi> seasonsApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<PlayersApi> playersApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.predictionsApiProvider = predictionsApiProvider;
    this.teamsApiProvider = teamsApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.seasonsApiProvider = seasonsApiProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.userApiProvider = userApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.playersApiProvider = playersApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  /**
   * Forwards its fifteen arguments, module first, to the constructor in the same order.
   */
  public static DependenciesModule_ProvideClubMatchesComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<SeasonsApi> seasonsApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<PlayersApi> playersApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    return new DependenciesModule_ProvideClubMatchesComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, analyticsApiProvider, settingsCoreApiProvider, adsCoreApiProvider, predictionsApiProvider, teamsApiProvider, matchesApiProvider, seasonsApiProvider, discussionsApiProvider, userApiProvider, blAdsApiProvider, playersApiProvider, subscriptionsApiProvider);
  }

  /**
   * The argument order must track the module method's parameters exactly. checkNotNullFromProvides
   * turns a null component into a NullPointerException instead of returning it.
   */
  public static ClubMatchesComponent provideClubMatchesComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, AnalyticsApi analyticsApi, SettingsCoreApi settingsCoreApi, AdsCoreApi adsCoreApi, PredictionsApi predictionsApi, TeamsApi teamsApi, MatchesApi matchesApi, SeasonsApi seasonsApi, DiscussionsApi discussionsApi, UserApi userApi, BlAdsApi blAdsApi, PlayersApi playersApi, SubscriptionsApi subscriptionsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubMatchesComponent(commonUtilsApi, appNavigator, analyticsApi, settingsCoreApi, adsCoreApi, predictionsApi, teamsApi, matchesApi, seasonsApi, discussionsApi, userApi, blAdsApi, playersApi, subscriptionsApi));
  }

  @Override
  public ClubMatchesComponent get() {
    // Arguments are evaluated left to right. If the ninth, seasonsApiProvider, throws, eight
    // providers have already run, the remaining five are skipped, and the module is never called.
    return provideClubMatchesComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), analyticsApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), predictionsApiProvider.get(), teamsApiProvider.get(), matchesApiProvider.get(), seasonsApiProvider.get(), discussionsApiProvider.get(), userApiProvider.get(), blAdsApiProvider.get(), playersApiProvider.get(), subscriptionsApiProvider.get());
  }
}
