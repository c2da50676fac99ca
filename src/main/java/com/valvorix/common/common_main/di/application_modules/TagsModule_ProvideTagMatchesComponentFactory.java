/*
 * Produces a TagMatchesComponent from eight facades drawn from stored providers. get() resolves
 * them in the order of TagsModule.provideTagMatchesComponent's parameters and hands them to that
 * method. The method builds the component from the team source, the matches local store, both
 * banner interactors and the navigator. The result passes a null check before it is returned.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagMatchesComponentFactory implements Factory<TagMatchesComponent> {
  private final TagsModule module;

  /**
   * Each field pairs with one module-method parameter and is read only inside get().
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<TeamsApi> teamsApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  /**
   * The order here follows this module method's own parameter list, starting with utilities and
   * then the navigator, so it differs from the squad and career factories. Because the types are
   * distinct, a swap is a compile error.
   */
  public TagsModule_ProvideTagMatchesComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<MatchesApi> matchesApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.teamsApiProvider = teamsApiProvider;
    this.matchesApiProvider = matchesApiProvider;
  }

  /**
   * create forwards its arguments unchanged to the constructor.
   */
  public static TagsModule_ProvideTagMatchesComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<MatchesApi> matchesApiProvider) {
    return new TagsModule_ProvideTagMatchesComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, analyticsApiProvider, settingsCoreApiProvider, adsCoreApiProvider, blAdsApiProvider, teamsApiProvider, matchesApiProvider);
  }

  /**
   * The static form needs every facade already resolved, and checkNotNullFromProvides throws on a
   * null result.
   */
  public static TagMatchesComponent provideTagMatchesComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, AnalyticsApi analyticsApi, SettingsCoreApi settingsCoreApi, AdsCoreApi adsCoreApi, BlAdsApi blAdsApi, TeamsApi teamsApi, MatchesApi matchesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagMatchesComponent(commonUtilsApi, appNavigator, analyticsApi, settingsCoreApi, adsCoreApi, blAdsApi, teamsApi, matchesApi));
  }

  @Override
  public TagMatchesComponent get() {
    // All eight providers are queried once per call, left to right, before the module method runs.
    // A failing provider aborts the call before any component is built, and each successful call
    // yields a new component.
    return provideTagMatchesComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), analyticsApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), blAdsApiProvider.get(), teamsApiProvider.get(), matchesApiProvider.get());
  }
}
