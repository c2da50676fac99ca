package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.banners.di.BannersApi;
import com.valvorix.common.common_bl.club_info.di.ClubInfoApi;
import com.valvorix.common.common_bl.club_posts.di.ClubPostsApi;
import com.valvorix.common.common_bl.clubs.di.ClubsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.AuthApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideClubFeedComponentFactory implements Factory<ClubFeedComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<ClubPostsApi> clubPostsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<ClubsApi> clubsProvider;

  private final Provider<ClubInfoApi> clubInfoProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<BannersApi> bannersProvider;

  private final Provider<AdminApi> blockingProvider;

  private final Provider<AuthApi> authProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  public DependenciesModule_ProvideClubFeedComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<ClubPostsApi> clubPostsProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider, Provider<MatchesApi> matchesProvider, Provider<ClubsApi> clubsProvider, Provider<ClubInfoApi> clubInfoProvider, Provider<DiscussionsApi> favoritesProvider, Provider<UserApi> userProvider, Provider<AdsCoreApi> analyticsProvider, Provider<BlAdsApi> sharingProvider, Provider<AnalyticsApi> localizationProvider, Provider<ComplaintsApi> complaintsProvider, Provider<BannersApi> bannersProvider, Provider<AdminApi> blockingProvider, Provider<AuthApi> authProvider, Provider<SubscriptionsApi> adsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.clubPostsProvider = clubPostsProvider;
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.matchesProvider = matchesProvider;
    this.clubsProvider = clubsProvider;
    this.clubInfoProvider = clubInfoProvider;
    this.favoritesProvider = favoritesProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharingProvider = sharingProvider;
    this.localizationProvider = localizationProvider;
    this.complaintsProvider = complaintsProvider;
    this.bannersProvider = bannersProvider;
    this.blockingProvider = blockingProvider;
    this.authProvider = authProvider;
    this.adsProvider = adsProvider;
  }

  public static DependenciesModule_ProvideClubFeedComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<ClubPostsApi> clubPostsProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider, Provider<MatchesApi> matchesProvider, Provider<ClubsApi> clubsProvider, Provider<ClubInfoApi> clubInfoProvider, Provider<DiscussionsApi> favoritesProvider, Provider<UserApi> userProvider, Provider<AdsCoreApi> analyticsProvider, Provider<BlAdsApi> sharingProvider, Provider<AnalyticsApi> localizationProvider, Provider<ComplaintsApi> complaintsProvider, Provider<BannersApi> bannersProvider, Provider<AdminApi> blockingProvider, Provider<AuthApi> authProvider, Provider<SubscriptionsApi> adsProvider) {
    return new DependenciesModule_ProvideClubFeedComponentFactory(module, settingsProvider, clubPostsProvider, networkProvider, routerProvider, matchesProvider, clubsProvider, clubInfoProvider, favoritesProvider, userProvider, analyticsProvider, sharingProvider, localizationProvider, complaintsProvider, bannersProvider, blockingProvider, authProvider, adsProvider);
  }

  public static ClubFeedComponent provideClubFeedComponent(DependenciesModule instance, CommonUtilsApi settings, ClubPostsApi clubPosts, SettingsCoreApi network, AppNavigator router, MatchesApi matches, ClubsApi clubs, ClubInfoApi clubInfo, DiscussionsApi favorites, UserApi user, AdsCoreApi analytics, BlAdsApi sharing, AnalyticsApi localization, ComplaintsApi complaints, BannersApi banners, AdminApi blocking, AuthApi auth, SubscriptionsApi ads) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedComponent(settings, clubPosts, network, router, matches, clubs, clubInfo, favorites, user, analytics, sharing, localization, complaints, banners, blocking, auth, ads));
  }

  @Override
  public ClubFeedComponent get() {
    return provideClubFeedComponent(module, settingsProvider.get(), clubPostsProvider.get(), networkProvider.get(), routerProvider.get(), matchesProvider.get(), clubsProvider.get(), clubInfoProvider.get(), favoritesProvider.get(), userProvider.get(), analyticsProvider.get(), sharingProvider.get(), localizationProvider.get(), complaintsProvider.get(), bannersProvider.get(), blockingProvider.get(), authProvider.get(), adsProvider.get());
  }
}
