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
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<SettingsModuleApi> userPreferencesProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  private final Provider<AuthApi> authProvider;

  public DependenciesModule_ProvideOnboardingComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<UserApi> userProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsModuleApi> userPreferencesProvider, Provider<SubscriptionsApi> adsProvider, Provider<AuthApi> authProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.userProvider = userProvider;
    this.localizationProvider = localizationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.adsProvider = adsProvider;
    this.authProvider = authProvider;
  }

  public static DependenciesModule_ProvideOnboardingComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<UserApi> userProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsModuleApi> userPreferencesProvider, Provider<SubscriptionsApi> adsProvider, Provider<AuthApi> authProvider) {
    return new DependenciesModule_ProvideOnboardingComponentFactory(module, settingsProvider, routerProvider, userProvider, localizationProvider, userPreferencesProvider, adsProvider, authProvider);
  }

  public static OnboardingDependencies provideOnboardingComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, UserApi user, AnalyticsApi localization, SettingsModuleApi userPreferences, SubscriptionsApi ads, AuthApi auth) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingComponent(settings, router, user, localization, userPreferences, ads, auth));
  }

  @Override
  public OnboardingDependencies get() {
    return provideOnboardingComponent(module, settingsProvider.get(), routerProvider.get(), userProvider.get(), localizationProvider.get(), userPreferencesProvider.get(), adsProvider.get(), authProvider.get());
  }
}
