/*
 * Produces the TagStatisticsDependencies forwarding object that
 * TagsModule.provideTagStatisticsComponent builds, using ten facades held as providers. get()
 * resolves each facade in that method's parameter order, passes them with the module to the static
 * method, and rejects a null result. The returned object captures the facades its getters read and
 * calls them later, so the values resolved here outlive this call.
 */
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

  /**
   * There is one provider per module-method parameter, and nothing is resolved until get() runs.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<PlayersApi> playersApiProvider;

  private final Provider<StandingsApi> standingsApiProvider;

  private final Provider<StatisticsApi> statisticsApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  /**
   * Order follows the module method, with SettingsCoreApi before NetworkModule and BlAdsApi last.
   * Because each type is distinct, a misplaced argument fails to compile.
   */
  public TagsModule_ProvideTagStatisticsComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PlayersApi> playersApiProvider, Provider<StandingsApi> standingsApiProvider, Provider<StatisticsApi> statisticsApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.playersApiProvider = playersApiProvider;
    this.standingsApiProvider = standingsApiProvider;
    this.statisticsApiProvider = statisticsApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
  }

  /**
   * create forwards to the constructor in the same order.
   */
  public static TagsModule_ProvideTagStatisticsComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PlayersApi> playersApiProvider, Provider<StandingsApi> standingsApiProvider, Provider<StatisticsApi> statisticsApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    return new TagsModule_ProvideTagStatisticsComponentFactory(module, commonUtilsApiProvider, analyticsApiProvider, settingsCoreApiProvider, networkModuleProvider, adsCoreApiProvider, appNavigatorProvider, playersApiProvider, standingsApiProvider, statisticsApiProvider, blAdsApiProvider);
  }

  public static TagStatisticsDependencies provideTagStatisticsComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, SettingsCoreApi settingsCoreApi, NetworkModule networkModule, AdsCoreApi adsCoreApi, AppNavigator appNavigator, PlayersApi playersApi, StandingsApi standingsApi, StatisticsApi statisticsApi, BlAdsApi blAdsApi) {
    // Given resolved facades, this calls the module method directly, and checkNotNullFromProvides
    // throws on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideTagStatisticsComponent(commonUtilsApi, analyticsApi, settingsCoreApi, networkModule, adsCoreApi, appNavigator, playersApi, standingsApi, statisticsApi, blAdsApi));
  }

  @Override
  public TagStatisticsDependencies get() {
    // Ten providers are queried per call, left to right, each exactly once. Every successful call
    // returns a new forwarding object rather than reusing an earlier one, and its
    // tournamentNetworkSource() builds a fresh source each time it is called.
    return provideTagStatisticsComponent(module, commonUtilsApiProvider.get(), analyticsApiProvider.get(), settingsCoreApiProvider.get(), networkModuleProvider.get(), adsCoreApiProvider.get(), appNavigatorProvider.get(), playersApiProvider.get(), standingsApiProvider.get(), statisticsApiProvider.get(), blAdsApiProvider.get());
  }
}
