/*
 * Supplies a TagsMainFeedComponent to a Dagger graph from a TagsModule and seventeen dependency
 * Providers, the widest of the Tags factories here. get() takes one value from every Provider, in
 * field order, and passes them with the module to the static provideTagsMainFeedComponent. That
 * method calls the module's method of the same name and throws if it returns null. No result is
 * kept between calls, so each request resolves all seventeen dependencies and calls the module
 * again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.standings.di.StandingsApi;
import com.valvorix.common.common_bl.statistics.di.StatisticsApi;
import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Registered as a Factory, so the graph can use it wherever a Provider<TagsMainFeedComponent> is
 * needed.
 */
public final class TagsModule_ProvideTagsMainFeedComponentFactory implements Factory<TagsMainFeedComponent> {
  /**
   * The module instance the static provide method calls into; it stays fixed for the factory's
   * lifetime.
   */
  private final TagsModule module;

  /**
   * voteCoreApi is the first Provider and the first argument in every list below; the seventeen
   * Providers keep one order throughout.
   */
  private final Provider<VoteCoreApi> voteCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<ComplaintsApi> complaintsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<TransfersApi> transfersApiProvider;

  private final Provider<StandingsApi> standingsApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<PlayersApi> playersApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<StatisticsApi> statisticsApiProvider;

  /**
   * Stores the seventeen Providers without calling any of them, so constructing the factory
   * creates no dependency.
   */
  public TagsModule_ProvideTagsMainFeedComponentFactory(TagsModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TransfersApi> transfersApiProvider, Provider<StandingsApi> standingsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<PlayersApi> playersApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider, Provider<StatisticsApi> statisticsApiProvider) {
    this.module = module;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.complaintsApiProvider = complaintsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.transfersApiProvider = transfersApiProvider;
    this.standingsApiProvider = standingsApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.playersApiProvider = playersApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.userApiProvider = userApiProvider;
    this.statisticsApiProvider = statisticsApiProvider;
  }

  /**
   * Mirrors the constructor argument for argument; each Provider has a different type argument, so
   * a misplaced one does not compile.
   */
  public static TagsModule_ProvideTagsMainFeedComponentFactory create(TagsModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TransfersApi> transfersApiProvider, Provider<StandingsApi> standingsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<PlayersApi> playersApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider, Provider<StatisticsApi> statisticsApiProvider) {
    return new TagsModule_ProvideTagsMainFeedComponentFactory(module, voteCoreApiProvider, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider, remoteSettingsApiProvider, analyticsApiProvider, adsCoreApiProvider, complaintsApiProvider, appNavigatorProvider, transfersApiProvider, standingsApiProvider, matchesApiProvider, blAdsApiProvider, playersApiProvider, adminApiProvider, userApiProvider, statisticsApiProvider);
  }

  /**
   * Useful where the caller already holds all seventeen values; get() also ends up here.
   */
  public static TagsMainFeedComponent provideTagsMainFeedComponent(TagsModule instance, VoteCoreApi voteCoreApi, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, RemoteSettingsApi remoteSettingsApi, AnalyticsApi analyticsApi, AdsCoreApi adsCoreApi, ComplaintsApi complaintsApi, AppNavigator appNavigator, TransfersApi transfersApi, StandingsApi standingsApi, MatchesApi matchesApi, BlAdsApi blAdsApi, PlayersApi playersApi, AdminApi adminApi, UserApi userApi, StatisticsApi statisticsApi) {
    // checkNotNullFromProvides raises NullPointerException on a null return, so the graph never
    // stores or injects a null TagsMainFeedComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsMainFeedComponent(voteCoreApi, commonUtilsApi, networkModule, settingsCoreApi, remoteSettingsApi, analyticsApi, adsCoreApi, complaintsApi, appNavigator, transfersApi, standingsApi, matchesApi, blAdsApi, playersApi, adminApi, userApi, statisticsApi));
  }

  /**
   * Every call fetches all seventeen dependencies before the module is reached, so a request costs
   * the resolution of each of them.
   */
  @Override
  public TagsMainFeedComponent get() {
    // Arguments are evaluated left to right, so voteCoreApiProvider is asked first and
    // statisticsApiProvider last. For example, if the tenth, transfersApiProvider, throws, the
    // remaining seven Providers are not called and the module is never reached.
    return provideTagsMainFeedComponent(module, voteCoreApiProvider.get(), commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), remoteSettingsApiProvider.get(), analyticsApiProvider.get(), adsCoreApiProvider.get(), complaintsApiProvider.get(), appNavigatorProvider.get(), transfersApiProvider.get(), standingsApiProvider.get(), matchesApiProvider.get(), blAdsApiProvider.get(), playersApiProvider.get(), adminApiProvider.get(), userApiProvider.get(), statisticsApiProvider.get());
  }
}
