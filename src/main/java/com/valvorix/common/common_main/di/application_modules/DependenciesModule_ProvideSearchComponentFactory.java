/*
 * Builds the search component for the dependency graph from eight inputs: analytics, network, core
 * settings, utilities, navigation, discussions, user and the business-layer ads API. The factory
 * stores the module and the providers at construction. On each get() it resolves them in order and
 * passes the values to the module's provideSearchComponent. A static version of that call exists
 * for callers that already hold the values, and both paths reject a null result with
 * NullPointerException. Because nothing is cached, every get() yields whatever the module method
 * returns for freshly resolved inputs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_search.di.SearchComponent;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideSearchComponentFactory implements Factory<SearchComponent> {
  /**
   * The module that actually creates the SearchComponent; this class never touches the result
   * beyond the null check.
   */
  private final DependenciesModule module;

  /**
   * Analytics comes first here, so the argument order differs from the other factories in this
   * package and must match this module method alone.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * BlAdsApi is the last input, matching its position at the end of the module method's parameter
   * list.
   */
  private final Provider<BlAdsApi> blAdsApiProvider;

  public DependenciesModule_ProvideSearchComponentFactory(DependenciesModule module, Provider<AnalyticsApi> analyticsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    this.module = module;
    this.analyticsApiProvider = analyticsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.userApiProvider = userApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
  }

  /**
   * Static entry point with the constructor's exact parameter order.
   */
  public static DependenciesModule_ProvideSearchComponentFactory create(DependenciesModule module, Provider<AnalyticsApi> analyticsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    return new DependenciesModule_ProvideSearchComponentFactory(module, analyticsApiProvider, networkModuleProvider, settingsCoreApiProvider, commonUtilsApiProvider, appNavigatorProvider, discussionsApiProvider, userApiProvider, blAdsApiProvider);
  }

  /**
   * The compiler checks each argument against the module method's declared parameter types.
   * checkNotNullFromProvides throws NullPointerException rather than let a null SearchComponent
   * reach the graph.
   */
  public static SearchComponent provideSearchComponent(DependenciesModule instance, AnalyticsApi analyticsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, UserApi userApi, BlAdsApi blAdsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchComponent(analyticsApi, networkModule, settingsCoreApi, commonUtilsApi, appNavigator, discussionsApi, userApi, blAdsApi));
  }

  @Override
  public SearchComponent get() {
    // Providers are called left to right, from analytics to BlAdsApi. If one throws, the remaining
    // providers and the module call are skipped. Each invocation repeats all eight lookups because
    // the factory keeps no result.
    return provideSearchComponent(module, analyticsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), userApiProvider.get(), blAdsApiProvider.get());
  }
}
