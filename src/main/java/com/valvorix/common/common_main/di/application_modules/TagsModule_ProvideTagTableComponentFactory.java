package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.seasons.di.SeasonsApi;
import com.valvorix.common.common_bl.standings.di.StandingsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_table.di.TagTableComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagTableComponentFactory implements Factory<TagTableComponent> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<SeasonsApi> seasonsProvider;

  private final Provider<PlayersApi> playersProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<StandingsApi> standingsProvider;

  public TagsModule_ProvideTagTableComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider, Provider<BlAdsApi> sharingProvider, Provider<SeasonsApi> seasonsProvider, Provider<PlayersApi> playersProvider, Provider<MatchesApi> matchesProvider, Provider<StandingsApi> standingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.localizationProvider = localizationProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.sharingProvider = sharingProvider;
    this.seasonsProvider = seasonsProvider;
    this.playersProvider = playersProvider;
    this.matchesProvider = matchesProvider;
    this.standingsProvider = standingsProvider;
  }

  public static TagsModule_ProvideTagTableComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider, Provider<BlAdsApi> sharingProvider, Provider<SeasonsApi> seasonsProvider, Provider<PlayersApi> playersProvider, Provider<MatchesApi> matchesProvider, Provider<StandingsApi> standingsProvider) {
    return new TagsModule_ProvideTagTableComponentFactory(module, settingsProvider, localizationProvider, apiProvider, networkProvider, routerProvider, sharingProvider, seasonsProvider, playersProvider, matchesProvider, standingsProvider);
  }

  public static TagTableComponent provideTagTableComponent(TagsModule instance, CommonUtilsApi settings, AnalyticsApi localization, NetworkModule api, SettingsCoreApi network, AppNavigator router, BlAdsApi sharing, SeasonsApi seasons, PlayersApi players, MatchesApi matches, StandingsApi standings) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagTableComponent(settings, localization, api, network, router, sharing, seasons, players, matches, standings));
  }

  @Override
  public TagTableComponent get() {
    return provideTagTableComponent(module, settingsProvider.get(), localizationProvider.get(), apiProvider.get(), networkProvider.get(), routerProvider.get(), sharingProvider.get(), seasonsProvider.get(), playersProvider.get(), matchesProvider.get(), standingsProvider.get());
  }
}
