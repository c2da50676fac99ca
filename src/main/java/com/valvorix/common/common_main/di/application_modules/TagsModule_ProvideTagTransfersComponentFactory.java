/*
 * Builds a TagTransfersComponent for a Dagger graph out of a TagsModule and nine dependency
 * Providers. get() resolves each Provider once per call and forwards the values, with the module,
 * to the static provideTagTransfersComponent. That method asks the module for the component and
 * refuses a null one. Nothing is stored between calls, so two requests make two separate module
 * calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.clubs.di.ClubsApi;
import com.valvorix.common.common_bl.standings.di.StandingsApi;
import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * As a Dagger Factory it doubles as a Provider<TagTransfersComponent>, which is how other bindings
 * depend on it.
 */
public final class TagsModule_ProvideTagTransfersComponentFactory implements Factory<TagTransfersComponent> {
  /**
   * Target of the instance call in provideTagTransfersComponent; the same module is used for every
   * request.
   */
  private final TagsModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<TransfersApi> transfersApiProvider;

  private final Provider<StandingsApi> standingsApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Keeps the Provider objects, not their values, so none of the nine dependencies is created
   * during construction.
   */
  public TagsModule_ProvideTagTransfersComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<TransfersApi> transfersApiProvider, Provider<StandingsApi> standingsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<ClubsApi> clubsApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.transfersApiProvider = transfersApiProvider;
    this.standingsApiProvider = standingsApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.clubsApiProvider = clubsApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  /**
   * Every Provider here has a distinct type argument, so swapping two arguments fails to compile
   * rather than binding the wrong dependency.
   */
  public static TagsModule_ProvideTagTransfersComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<TransfersApi> transfersApiProvider, Provider<StandingsApi> standingsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<ClubsApi> clubsApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new TagsModule_ProvideTagTransfersComponentFactory(module, commonUtilsApiProvider, analyticsApiProvider, settingsCoreApiProvider, transfersApiProvider, standingsApiProvider, adsCoreApiProvider, clubsApiProvider, blAdsApiProvider, appNavigatorProvider);
  }

  /**
   * Passes all nine values straight through in the order received; the null check on the result is
   * the only work added.
   */
  public static TagTransfersComponent provideTagTransfersComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, SettingsCoreApi settingsCoreApi, TransfersApi transfersApi, StandingsApi standingsApi, AdsCoreApi adsCoreApi, ClubsApi clubsApi, BlAdsApi blAdsApi, AppNavigator appNavigator) {
    // A null from the module fails here with NullPointerException instead of being handed into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTagTransfersComponent(commonUtilsApi, analyticsApi, settingsCoreApi, transfersApi, standingsApi, adsCoreApi, clubsApi, blAdsApi, appNavigator));
  }

  @Override
  public TagTransfersComponent get() {
    // The nine get() calls run left to right before the module is called. For example, an
    // exception from adsCoreApiProvider stops the request before the clubs, blAds and navigator
    // Providers are asked.
    return provideTagTransfersComponent(module, commonUtilsApiProvider.get(), analyticsApiProvider.get(), settingsCoreApiProvider.get(), transfersApiProvider.get(), standingsApiProvider.get(), adsCoreApiProvider.get(), clubsApiProvider.get(), blAdsApiProvider.get(), appNavigatorProvider.get());
  }
}
