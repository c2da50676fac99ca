package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideClubAppTeamComponentFactory implements Factory<ClubAppTeamComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  public DependenciesModule_ProvideClubAppTeamComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<UserApi> userProvider, Provider<BlAdsApi> sharingProvider, Provider<DiscussionsApi> favoritesProvider, Provider<SubscriptionsApi> adsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userProvider = userProvider;
    this.sharingProvider = sharingProvider;
    this.favoritesProvider = favoritesProvider;
    this.adsProvider = adsProvider;
  }

  public static DependenciesModule_ProvideClubAppTeamComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<UserApi> userProvider, Provider<BlAdsApi> sharingProvider, Provider<DiscussionsApi> favoritesProvider, Provider<SubscriptionsApi> adsProvider) {
    return new DependenciesModule_ProvideClubAppTeamComponentFactory(module, settingsProvider, routerProvider, localizationProvider, userProvider, sharingProvider, favoritesProvider, adsProvider);
  }

  public static ClubAppTeamComponent provideClubAppTeamComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, AnalyticsApi localization, UserApi user, BlAdsApi sharing, DiscussionsApi favorites, SubscriptionsApi ads) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubAppTeamComponent(settings, router, localization, user, sharing, favorites, ads));
  }

  @Override
  public ClubAppTeamComponent get() {
    return provideClubAppTeamComponent(module, settingsProvider.get(), routerProvider.get(), localizationProvider.get(), userProvider.get(), sharingProvider.get(), favoritesProvider.get(), adsProvider.get());
  }
}
