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

public final class TournamentsModule_ProvideTournamentsComponentFactory implements Factory<TournamentsComponent> {
  private final TournamentsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<CountriesApi> leaguesProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  public TournamentsModule_ProvideTournamentsComponentFactory(TournamentsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<CountriesApi> leaguesProvider, Provider<DiscussionsApi> favoritesProvider, Provider<UserApi> userProvider, Provider<BlAdsApi> sharingProvider, Provider<SubscriptionsApi> adsProvider, Provider<AdsCoreApi> analyticsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.leaguesProvider = leaguesProvider;
    this.favoritesProvider = favoritesProvider;
    this.userProvider = userProvider;
    this.sharingProvider = sharingProvider;
    this.adsProvider = adsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static TournamentsModule_ProvideTournamentsComponentFactory create(TournamentsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<CountriesApi> leaguesProvider, Provider<DiscussionsApi> favoritesProvider, Provider<UserApi> userProvider, Provider<BlAdsApi> sharingProvider, Provider<SubscriptionsApi> adsProvider, Provider<AdsCoreApi> analyticsProvider) {
    return new TournamentsModule_ProvideTournamentsComponentFactory(module, settingsProvider, apiProvider, networkProvider, routerProvider, localizationProvider, leaguesProvider, favoritesProvider, userProvider, sharingProvider, adsProvider, analyticsProvider);
  }

  public static TournamentsComponent provideTournamentsComponent(TournamentsModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network, AppNavigator router, AnalyticsApi localization, CountriesApi leagues, DiscussionsApi favorites, UserApi user, BlAdsApi sharing, SubscriptionsApi ads, AdsCoreApi analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsComponent(settings, api, network, router, localization, leagues, favorites, user, sharing, ads, analytics));
  }

  @Override
  public TournamentsComponent get() {
    return provideTournamentsComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get(), routerProvider.get(), localizationProvider.get(), leaguesProvider.get(), favoritesProvider.get(), userProvider.get(), sharingProvider.get(), adsProvider.get(), analyticsProvider.get());
  }
}
