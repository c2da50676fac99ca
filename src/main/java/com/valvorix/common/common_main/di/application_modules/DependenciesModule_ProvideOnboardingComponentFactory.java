/*
 * Produces the onboarding feature's dependency object from seven inputs: utilities, navigation,
 * user, analytics, settings, subscriptions and auth. The constructor and the static create only
 * store the module and its providers. The work happens in get(), which resolves each provider once
 * and forwards the values, in order, to the module's provideOnboardingComponent. The static
 * provideOnboardingComponent performs that same forwarding for callers holding ready values, and
 * it turns a null module result into an exception. No field changes after construction, and
 * nothing is memoised.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_auth.di.AuthApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.onboarding.di.OnboardingDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideOnboardingComponentFactory implements Factory<OnboardingDependencies> {
  /**
   * Source of the real construction logic; the factory never inspects what the module returns
   * beyond the null check.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * The user, analytics, settings, subscription and auth providers below are resolved only when
   * get() runs, not when the factory is made.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<SettingsModuleApi> settingsModuleApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  public DependenciesModule_ProvideOnboardingComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<UserApi> userApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsModuleApi> settingsModuleApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<AuthApi> authApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.userApiProvider = userApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.settingsModuleApiProvider = settingsModuleApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Same argument order as the constructor; a reordering here must be matched there.
   */
  public static DependenciesModule_ProvideOnboardingComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<UserApi> userApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SettingsModuleApi> settingsModuleApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<AuthApi> authApiProvider) {
    return new DependenciesModule_ProvideOnboardingComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, userApiProvider, analyticsApiProvider, settingsModuleApiProvider, subscriptionsApiProvider, authApiProvider);
  }

  /**
   * The module call's argument positions must match its signature, and the compiler checks each
   * against its declared type. A null return raises NullPointerException through
   * checkNotNullFromProvides rather than being passed on.
   */
  public static OnboardingDependencies provideOnboardingComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, UserApi userApi, AnalyticsApi analyticsApi, SettingsModuleApi settingsModuleApi, SubscriptionsApi subscriptionsApi, AuthApi authApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingComponent(commonUtilsApi, appNavigator, userApi, analyticsApi, settingsModuleApi, subscriptionsApi, authApi));
  }

  @Override
  public OnboardingDependencies get() {
    // The providers are called left to right, from commonUtilsApiProvider to authApiProvider. A
    // failure in one leaves the later ones and the module method uncalled. Each get() builds a
    // fresh result unless the module or providers share instances.
    return provideOnboardingComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), userApiProvider.get(), analyticsApiProvider.get(), settingsModuleApiProvider.get(), subscriptionsApiProvider.get(), authApiProvider.get());
  }
}
