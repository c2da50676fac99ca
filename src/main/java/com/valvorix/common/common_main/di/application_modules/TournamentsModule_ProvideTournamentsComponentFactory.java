/*
 * Connects TournamentsModule to a Dagger graph as a Factory for TournamentsComponent, holding the
 * module and one Provider for each of its eleven parameters. get() resolves each Provider and
 * passes the values through the static provideTournamentsComponent to the module method, then
 * null-checks the result. That module method constructs a new TournamentsComponent every time, so
 * each get() yields a distinct instance.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.feature_tournaments.di.TournamentsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * As a Factory it is also a Provider<TournamentsComponent> for other bindings.
 */
public final class TournamentsModule_ProvideTournamentsComponentFactory implements Factory<TournamentsComponent> {
  /**
   * The module that owns provideTournamentsComponent; that method is called on this instance.
   */
  private final TournamentsModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<CountriesApi> countriesApiProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  /**
   * Only saves the Providers; none is invoked until get().
   */
  public TournamentsModule_ProvideTournamentsComponentFactory(TournamentsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<CountriesApi> countriesApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.countriesApiProvider = countriesApiProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.userApiProvider = userApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
  }

  /**
   * Takes the same eleven arguments in the same order as the constructor; distinct type arguments
   * make a swapped pair a compile error.
   */
  public static TournamentsModule_ProvideTournamentsComponentFactory create(TournamentsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<CountriesApi> countriesApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider) {
    return new TournamentsModule_ProvideTournamentsComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider, appNavigatorProvider, analyticsApiProvider, countriesApiProvider, discussionsApiProvider, userApiProvider, blAdsApiProvider, subscriptionsApiProvider, adsCoreApiProvider);
  }

  /**
   * Skips the Providers when the caller already has the values; get() funnels into it as well.
   */
  public static TournamentsComponent provideTournamentsComponent(TournamentsModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, AppNavigator appNavigator, AnalyticsApi analyticsApi, CountriesApi countriesApi, DiscussionsApi discussionsApi, UserApi userApi, BlAdsApi blAdsApi, SubscriptionsApi subscriptionsApi, AdsCoreApi adsCoreApi) {
    // The module returns a freshly constructed Kotlin object of a non-null type, so this null
    // check passes on every call.
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsComponent(commonUtilsApi, networkModule, settingsCoreApi, appNavigator, analyticsApi, countriesApi, discussionsApi, userApi, blAdsApi, subscriptionsApi, adsCoreApi));
  }

  @Override
  public TournamentsComponent get() {
    // Each of the eleven Providers is called once per request, left to right; if any of them
    // throws, no component is built.
    return provideTournamentsComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get(), analyticsApiProvider.get(), countriesApiProvider.get(), discussionsApiProvider.get(), userApiProvider.get(), blAdsApiProvider.get(), subscriptionsApiProvider.get(), adsCoreApiProvider.get());
  }
}
