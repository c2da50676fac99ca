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
  private final DependenciesModule module;

  private final Provider<SubscriptionsApi> adsProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<UserApi> userProvider;

  public DependenciesModule_ProvideSubscriptionsComponentFactory(DependenciesModule module, Provider<SubscriptionsApi> adsProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<UserApi> userProvider) {
    this.module = module;
    this.adsProvider = adsProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userProvider = userProvider;
  }

  public static DependenciesModule_ProvideSubscriptionsComponentFactory create(DependenciesModule module, Provider<SubscriptionsApi> adsProvider, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<UserApi> userProvider) {
    return new DependenciesModule_ProvideSubscriptionsComponentFactory(module, adsProvider, settingsProvider, routerProvider, localizationProvider, userProvider);
  }

  public static SubscriptionsComponent provideSubscriptionsComponent(DependenciesModule instance, SubscriptionsApi ads, CommonUtilsApi settings, AppNavigator router, AnalyticsApi localization, UserApi user) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsComponent(ads, settings, router, localization, user));
  }

  @Override
  public SubscriptionsComponent get() {
    return provideSubscriptionsComponent(module, adsProvider.get(), settingsProvider.get(), routerProvider.get(), localizationProvider.get(), userProvider.get());
  }
}
