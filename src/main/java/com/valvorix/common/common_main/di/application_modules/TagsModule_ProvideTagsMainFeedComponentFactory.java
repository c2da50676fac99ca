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

public final class TagsModule_ProvideTagsMainFeedComponentFactory implements Factory<TagsMainFeedComponent> {
  private final TagsModule module;

  private final Provider<VoteCoreApi> votingProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<RemoteSettingsApi> dispatchersProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<TransfersApi> transfersProvider;

  private final Provider<StandingsApi> standingsProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<PlayersApi> playersProvider;

  private final Provider<AdminApi> blockingProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<StatisticsApi> statisticsProvider;

  public TagsModule_ProvideTagsMainFeedComponentFactory(TagsModule module, Provider<VoteCoreApi> votingProvider, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<RemoteSettingsApi> dispatchersProvider, Provider<AnalyticsApi> localizationProvider, Provider<AdsCoreApi> analyticsProvider, Provider<ComplaintsApi> complaintsProvider, Provider<AppNavigator> routerProvider, Provider<TransfersApi> transfersProvider, Provider<StandingsApi> standingsProvider, Provider<MatchesApi> matchesProvider, Provider<BlAdsApi> sharingProvider, Provider<PlayersApi> playersProvider, Provider<AdminApi> blockingProvider, Provider<UserApi> userProvider, Provider<StatisticsApi> statisticsProvider) {
    this.module = module;
    this.votingProvider = votingProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.complaintsProvider = complaintsProvider;
    this.routerProvider = routerProvider;
    this.transfersProvider = transfersProvider;
    this.standingsProvider = standingsProvider;
    this.matchesProvider = matchesProvider;
    this.sharingProvider = sharingProvider;
    this.playersProvider = playersProvider;
    this.blockingProvider = blockingProvider;
    this.userProvider = userProvider;
    this.statisticsProvider = statisticsProvider;
  }

  public static TagsModule_ProvideTagsMainFeedComponentFactory create(TagsModule module, Provider<VoteCoreApi> votingProvider, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<RemoteSettingsApi> dispatchersProvider, Provider<AnalyticsApi> localizationProvider, Provider<AdsCoreApi> analyticsProvider, Provider<ComplaintsApi> complaintsProvider, Provider<AppNavigator> routerProvider, Provider<TransfersApi> transfersProvider, Provider<StandingsApi> standingsProvider, Provider<MatchesApi> matchesProvider, Provider<BlAdsApi> sharingProvider, Provider<PlayersApi> playersProvider, Provider<AdminApi> blockingProvider, Provider<UserApi> userProvider, Provider<StatisticsApi> statisticsProvider) {
    return new TagsModule_ProvideTagsMainFeedComponentFactory(module, votingProvider, settingsProvider, apiProvider, networkProvider, dispatchersProvider, localizationProvider, analyticsProvider, complaintsProvider, routerProvider, transfersProvider, standingsProvider, matchesProvider, sharingProvider, playersProvider, blockingProvider, userProvider, statisticsProvider);
  }

  public static TagsMainFeedComponent provideTagsMainFeedComponent(TagsModule instance, VoteCoreApi voting, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network, RemoteSettingsApi dispatchers, AnalyticsApi localization, AdsCoreApi analytics, ComplaintsApi complaints, AppNavigator router, TransfersApi transfers, StandingsApi standings, MatchesApi matches, BlAdsApi sharing, PlayersApi players, AdminApi blocking, UserApi user, StatisticsApi statistics) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagsMainFeedComponent(voting, settings, api, network, dispatchers, localization, analytics, complaints, router, transfers, standings, matches, sharing, players, blocking, user, statistics));
  }

  @Override
  public TagsMainFeedComponent get() {
    return provideTagsMainFeedComponent(module, votingProvider.get(), settingsProvider.get(), apiProvider.get(), networkProvider.get(), dispatchersProvider.get(), localizationProvider.get(), analyticsProvider.get(), complaintsProvider.get(), routerProvider.get(), transfersProvider.get(), standingsProvider.get(), matchesProvider.get(), sharingProvider.get(), playersProvider.get(), blockingProvider.get(), userProvider.get(), statisticsProvider.get());
  }
}
