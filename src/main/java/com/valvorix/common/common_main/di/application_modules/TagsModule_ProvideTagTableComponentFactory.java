/*
 * Supplies a TagTableComponent to a Dagger graph from a TagsModule instance and one Provider per
 * dependency, ten in all. A request enters through get(), which pulls a value from each Provider
 * and hands them, with the module, to the static provideTagTableComponent. That method calls the
 * module's own provideTagTableComponent and rejects a null result. The factory keeps no built
 * component, so every get() runs the whole chain again.
 */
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

/**
 * Implementing Dagger's Factory makes this usable as a Provider<TagTableComponent>, so the graph
 * calls get() whenever that type is requested.
 */
public final class TagsModule_ProvideTagTableComponentFactory implements Factory<TagTableComponent> {
  /**
   * The result is built by an instance method on this module, which is why the module itself is
   * stored.
   */
  private final TagsModule module;

  /**
   * Like the nine Provider fields after it, this is read only in get(), so the dependency is
   * resolved at request time, not when the factory is created.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<SeasonsApi> seasonsApiProvider;

  private final Provider<PlayersApi> playersApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<StandingsApi> standingsApiProvider;

  public TagsModule_ProvideTagTableComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<SeasonsApi> seasonsApiProvider, Provider<PlayersApi> playersApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<StandingsApi> standingsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.seasonsApiProvider = seasonsApiProvider;
    this.playersApiProvider = playersApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.standingsApiProvider = standingsApiProvider;
  }

  /**
   * Static route to the constructor with the same eleven arguments in the same order; it adds no
   * checks and calls no Provider.
   */
  public static TagsModule_ProvideTagTableComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<SeasonsApi> seasonsApiProvider, Provider<PlayersApi> playersApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<StandingsApi> standingsApiProvider) {
    return new TagsModule_ProvideTagTableComponentFactory(module, commonUtilsApiProvider, analyticsApiProvider, networkModuleProvider, settingsCoreApiProvider, appNavigatorProvider, blAdsApiProvider, seasonsApiProvider, playersApiProvider, matchesApiProvider, standingsApiProvider);
  }

  /**
   * Lets a caller that already holds the ten values skip the Providers; get() also ends up here.
   */
  public static TagTableComponent provideTagTableComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, AppNavigator appNavigator, BlAdsApi blAdsApi, SeasonsApi seasonsApi, PlayersApi playersApi, MatchesApi matchesApi, StandingsApi standingsApi) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null TagTableComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideTagTableComponent(commonUtilsApi, analyticsApi, networkModule, settingsCoreApi, appNavigator, blAdsApi, seasonsApi, playersApi, matchesApi, standingsApi));
  }

  @Override
  public TagTableComponent get() {
    // Java evaluates these arguments left to right, so the Providers are queried in field order;
    // if one throws, the later ones are never asked and the module method is not reached.
    return provideTagTableComponent(module, commonUtilsApiProvider.get(), analyticsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get(), blAdsApiProvider.get(), seasonsApiProvider.get(), playersApiProvider.get(), matchesApiProvider.get(), standingsApiProvider.get());
  }
}
