/*
 * Supplies MatchStatisticsDependencies to a Dagger object graph from four dependencies:
 * CommonUtilsApi, AppNavigator, NetworkModule and BlAdsApi. create stores the module and the
 * Providers. get() resolves them and routes the values through the static
 * provideMatchStatisticsComponent helper, which calls the module and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchStatisticsComponentFactory implements Factory<MatchStatisticsDependencies> {
  /**
   * Module that builds the result. A null value here only fails when get() is called.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  /**
   * Stores the four Providers unresolved. Their distinct types keep an argument in the wrong place
   * from compiling.
   */
  public DependenciesModule_ProvideMatchStatisticsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<BlAdsApi> blAdsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.blAdsApiProvider = blAdsApiProvider;
  }

  public static DependenciesModule_ProvideMatchStatisticsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<BlAdsApi> blAdsApiProvider) {
    return new DependenciesModule_ProvideMatchStatisticsComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkModuleProvider, blAdsApiProvider);
  }

  public static MatchStatisticsDependencies provideMatchStatisticsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, NetworkModule networkModule, BlAdsApi blAdsApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchStatisticsComponent(commonUtilsApi, appNavigator, networkModule, blAdsApi));
  }

  @Override
  public MatchStatisticsDependencies get() {
    // Resolves the four Providers left to right on each call, with no caching. If one throws, the
    // module is not called.
    return provideMatchStatisticsComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkModuleProvider.get(), blAdsApiProvider.get());
  }
}
