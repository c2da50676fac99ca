/*
 * Produces the subscriptions component from five inputs: the subscriptions API, utilities,
 * navigation, analytics and user. The constructor and create only store the module and its
 * providers. get() resolves each provider once, in declaration order, and forwards the values to
 * the module's provideSubscriptionsComponent. The static method of the same name does that
 * forwarding for ready values and turns a null module result into a NullPointerException. With all
 * fields final and no cache, a factory instance can serve repeated calls, each building afresh.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.feature_subscriptions.di.SubscriptionsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideSubscriptionsComponentFactory implements Factory<SubscriptionsComponent> {
  /**
   * The module whose provideSubscriptionsComponent does the construction.
   */
  private final DependenciesModule module;

  /**
   * The subscriptions API leads both the constructor and the module call; its first position is
   * part of the contract with that method.
   */
  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<UserApi> userApiProvider;

  public DependenciesModule_ProvideSubscriptionsComponentFactory(DependenciesModule module, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.userApiProvider = userApiProvider;
  }

  /**
   * Same arguments, same order, as the constructor.
   */
  public static DependenciesModule_ProvideSubscriptionsComponentFactory create(DependenciesModule module, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<UserApi> userApiProvider) {
    return new DependenciesModule_ProvideSubscriptionsComponentFactory(module, subscriptionsApiProvider, commonUtilsApiProvider, appNavigatorProvider, analyticsApiProvider, userApiProvider);
  }

  /**
   * Guarantees a non-null SubscriptionsComponent or throws NullPointerException via
   * checkNotNullFromProvides.
   */
  public static SubscriptionsComponent provideSubscriptionsComponent(DependenciesModule instance, SubscriptionsApi subscriptionsApi, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, AnalyticsApi analyticsApi, UserApi userApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsComponent(subscriptionsApi, commonUtilsApi, appNavigator, analyticsApi, userApi));
  }

  @Override
  public SubscriptionsComponent get() {
    // The five providers are evaluated left to right, and a failure in one leaves the module
    // method uncalled. No result survives to the next call.
    return provideSubscriptionsComponent(module, subscriptionsApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), analyticsApiProvider.get(), userApiProvider.get());
  }
}
