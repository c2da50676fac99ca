/*
 * Supplies MatchMainDependencies to a Dagger object graph from five dependencies: DiscussionsApi,
 * CommonUtilsApi, AppNavigator, UserApi and MatchesApi. create stores the module and the
 * Providers. get() resolves the Providers and routes the values through the static
 * provideMatchMainComponent helper, which calls the module and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchMainComponentFactory implements Factory<MatchMainDependencies> {
  /**
   * Module that builds the result. It is only dereferenced when provideMatchMainComponent runs.
   */
  private final DependenciesModule module;

  /**
   * Unlike its neighbouring factories, this one lists DiscussionsApi first, following this module
   * method's own parameter order.
   */
  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  /**
   * Stores the Providers without resolving them, so construction triggers no dependency work.
   */
  public DependenciesModule_ProvideMatchMainComponentFactory(DependenciesModule module, Provider<DiscussionsApi> discussionsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<UserApi> userApiProvider, Provider<MatchesApi> matchesApiProvider) {
    this.module = module;
    this.discussionsApiProvider = discussionsApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.userApiProvider = userApiProvider;
    this.matchesApiProvider = matchesApiProvider;
  }

  public static DependenciesModule_ProvideMatchMainComponentFactory create(DependenciesModule module, Provider<DiscussionsApi> discussionsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<UserApi> userApiProvider, Provider<MatchesApi> matchesApiProvider) {
    return new DependenciesModule_ProvideMatchMainComponentFactory(module, discussionsApiProvider, commonUtilsApiProvider, appNavigatorProvider, userApiProvider, matchesApiProvider);
  }

  public static MatchMainDependencies provideMatchMainComponent(DependenciesModule instance, DiscussionsApi discussionsApi, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, UserApi userApi, MatchesApi matchesApi) {
    // Throws a NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchMainComponent(discussionsApi, commonUtilsApi, appNavigator, userApi, matchesApi));
  }

  @Override
  public MatchMainDependencies get() {
    // Resolves the Providers from DiscussionsApi to MatchesApi on each call and stores no result,
    // so the module runs every time.
    return provideMatchMainComponent(module, discussionsApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), userApiProvider.get(), matchesApiProvider.get());
  }
}
