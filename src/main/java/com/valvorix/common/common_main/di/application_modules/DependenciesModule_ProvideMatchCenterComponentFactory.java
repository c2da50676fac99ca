/*
 * Supplies MatchCenterDependencies to a Dagger object graph from thirteen dependencies, including
 * DatabaseComponent, PredictionsApi, MatchesApi and CountriesApi. The module and one Provider for
 * each dependency are stored by create. On each get(), every Provider is resolved and the values
 * are passed through the static provideMatchCenterComponent helper to the module method of the
 * same name. That helper wraps the module's return value in a null check, and no value is cached
 * between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchCenterComponentFactory implements Factory<MatchCenterDependencies> {
  /**
   * Module whose provideMatchCenterComponent method builds the returned MatchCenterDependencies.
   * It is not checked for null until get() calls through it.
   */
  private final DependenciesModule module;

  /**
   * The Provider fields follow this module method's parameter list, which starts with
   * SettingsCoreApi rather than CommonUtilsApi. The order is therefore specific to this factory
   * and is not shared with the neighbouring factories.
   */
  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  /**
   * DatabaseComponent is requested from the graph like the API types and is only resolved when
   * get() runs.
   */
  private final Provider<DatabaseComponent> databaseComponentProvider;

  private final Provider<PredictionsApi> predictionsApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<CountriesApi> countriesApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  /**
   * Assigns the fourteen arguments as given. The thirteen Provider types are all different, so an
   * argument in the wrong place is a compile error rather than a wrong wiring.
   */
  public DependenciesModule_ProvideMatchCenterComponentFactory(DependenciesModule module, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<DatabaseComponent> databaseComponentProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<CountriesApi> countriesApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    this.module = module;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.databaseComponentProvider = databaseComponentProvider;
    this.predictionsApiProvider = predictionsApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.countriesApiProvider = countriesApiProvider;
    this.userApiProvider = userApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  /**
   * Builds the factory by calling the constructor with the same arguments in the same order. It
   * adds no caching or checks of its own.
   */
  public static DependenciesModule_ProvideMatchCenterComponentFactory create(DependenciesModule module, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<DatabaseComponent> databaseComponentProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<CountriesApi> countriesApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    return new DependenciesModule_ProvideMatchCenterComponentFactory(module, settingsCoreApiProvider, networkModuleProvider, commonUtilsApiProvider, analyticsApiProvider, appNavigatorProvider, discussionsApiProvider, databaseComponentProvider, predictionsApiProvider, blAdsApiProvider, matchesApiProvider, countriesApiProvider, userApiProvider, subscriptionsApiProvider);
  }

  public static MatchCenterDependencies provideMatchCenterComponent(DependenciesModule instance, SettingsCoreApi settingsCoreApi, NetworkModule networkModule, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, DatabaseComponent databaseComponent, PredictionsApi predictionsApi, BlAdsApi blAdsApi, MatchesApi matchesApi, CountriesApi countriesApi, UserApi userApi, SubscriptionsApi subscriptionsApi) {
    // Forwards resolved values to the module and passes the result to checkNotNullFromProvides,
    // which throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchCenterComponent(settingsCoreApi, networkModule, commonUtilsApi, analyticsApi, appNavigator, discussionsApi, databaseComponent, predictionsApi, blAdsApi, matchesApi, countriesApi, userApi, subscriptionsApi));
  }

  @Override
  public MatchCenterDependencies get() {
    // Resolves the Providers left to right, from SettingsCoreApi through SubscriptionsApi. A
    // Provider that throws stops the rest of the chain. Because each call repeats every step,
    // repeated calls may create separate dependency objects unless the Providers or the module
    // return shared instances.
    return provideMatchCenterComponent(module, settingsCoreApiProvider.get(), networkModuleProvider.get(), commonUtilsApiProvider.get(), analyticsApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), databaseComponentProvider.get(), predictionsApiProvider.get(), blAdsApiProvider.get(), matchesApiProvider.get(), countriesApiProvider.get(), userApiProvider.get(), subscriptionsApiProvider.get());
  }
}
