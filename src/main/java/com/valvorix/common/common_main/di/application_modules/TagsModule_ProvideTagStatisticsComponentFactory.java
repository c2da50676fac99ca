package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.standings.di.StandingsApi;
import com.valvorix.common.common_bl.statistics.di.StatisticsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagStatisticsComponentFactory implements Factory<TagStatisticsDependencies> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<PlayersApi> playersProvider;

  private final Provider<StandingsApi> standingsProvider;

  private final Provider<StatisticsApi> statisticsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  public TagsModule_ProvideTagStatisticsComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AppNavigator> routerProvider, Provider<PlayersApi> playersProvider, Provider<StandingsApi> standingsProvider, Provider<StatisticsApi> statisticsProvider, Provider<BlAdsApi> sharingProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.localizationProvider = localizationProvider;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.playersProvider = playersProvider;
    this.standingsProvider = standingsProvider;
    this.statisticsProvider = statisticsProvider;
    this.sharingProvider = sharingProvider;
  }

  public static TagsModule_ProvideTagStatisticsComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AppNavigator> routerProvider, Provider<PlayersApi> playersProvider, Provider<StandingsApi> standingsProvider, Provider<StatisticsApi> statisticsProvider, Provider<BlAdsApi> sharingProvider) {
    return new TagsModule_ProvideTagStatisticsComponentFactory(module, settingsProvider, localizationProvider, networkProvider, apiProvider, analyticsProvider, routerProvider, playersProvider, standingsProvider, statisticsProvider, sharingProvider);
  }

  public static TagStatisticsDependencies provideTagStatisticsComponent(TagsModule instance, CommonUtilsApi settings, AnalyticsApi localization, SettingsCoreApi network, NetworkModule api, AdsCoreApi analytics, AppNavigator router, PlayersApi players, StandingsApi standings, StatisticsApi statistics, BlAdsApi sharing) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagStatisticsComponent(settings, localization, network, api, analytics, router, players, standings, statistics, sharing));
  }

  @Override
  public TagStatisticsDependencies get() {
    return provideTagStatisticsComponent(module, settingsProvider.get(), localizationProvider.get(), networkProvider.get(), apiProvider.get(), analyticsProvider.get(), routerProvider.get(), playersProvider.get(), standingsProvider.get(), statisticsProvider.get(), sharingProvider.get());
  }
}
