/*
 * Produces a TagSquadComponent from seven facades held as providers. Each get() resolves them in
 * the parameter order of TagsModule.provideTagSquadComponent, calls that method and rejects a null
 * result. The method wraps the Apollo client in a new TeamNetworkSource, so every get() yields a
 * component with its own team source.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_squad.di.TagSquadComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagSquadComponentFactory implements Factory<TagSquadComponent> {
  private final TagsModule module;

  /**
   * Providers, not values, are stored, so resolution is put off until each get() call.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<PlayersApi> playersApiProvider;

  /**
   * Argument order follows the module method and ends with PlayersApi. Since the types differ, a
   * swapped argument does not compile.
   */
  public TagsModule_ProvideTagSquadComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PlayersApi> playersApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.playersApiProvider = playersApiProvider;
  }

  /**
   * create only forwards its arguments to the constructor, in the same order.
   */
  public static TagsModule_ProvideTagSquadComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PlayersApi> playersApiProvider) {
    return new TagsModule_ProvideTagSquadComponentFactory(module, commonUtilsApiProvider, analyticsApiProvider, networkModuleProvider, settingsCoreApiProvider, blAdsApiProvider, appNavigatorProvider, playersApiProvider);
  }

  public static TagSquadComponent provideTagSquadComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, BlAdsApi blAdsApi, AppNavigator appNavigator, PlayersApi playersApi) {
    // checkNotNullFromProvides throws if the module method yields null, keeping a null component
    // out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTagSquadComponent(commonUtilsApi, analyticsApi, networkModule, settingsCoreApi, blAdsApi, appNavigator, playersApi));
  }

  @Override
  public TagSquadComponent get() {
    // The seven providers are queried left to right, once each per call. NetworkModule must
    // resolve before the module method can reach its Apollo client to build the team source.
    return provideTagSquadComponent(module, commonUtilsApiProvider.get(), analyticsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), blAdsApiProvider.get(), appNavigatorProvider.get(), playersApiProvider.get());
  }
}
