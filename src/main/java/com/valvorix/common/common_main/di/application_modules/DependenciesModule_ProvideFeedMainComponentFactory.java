package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.banners.di.BannersApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.posts.di.PostsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.AuthApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.feed.feature_feed_main.di.FeedMainComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideFeedMainComponentFactory implements Factory<FeedMainComponent> {
  private final DependenciesModule module;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<PostsApi> postsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<BannersApi> bannersProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<MatchesApi> matchesProvider;

  private final Provider<AdminApi> blockingProvider;

  private final Provider<AuthApi> authProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  public DependenciesModule_ProvideFeedMainComponentFactory(DependenciesModule module, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<ComplaintsApi> complaintsProvider, Provider<AppNavigator> routerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<PostsApi> postsProvider, Provider<UserApi> userProvider, Provider<BannersApi> bannersProvider, Provider<BlAdsApi> sharingProvider, Provider<MatchesApi> matchesProvider, Provider<AdminApi> blockingProvider, Provider<AuthApi> authProvider, Provider<SubscriptionsApi> adsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
    this.complaintsProvider = complaintsProvider;
    this.routerProvider = routerProvider;
    this.favoritesProvider = favoritesProvider;
    this.postsProvider = postsProvider;
    this.userProvider = userProvider;
    this.bannersProvider = bannersProvider;
    this.sharingProvider = sharingProvider;
    this.matchesProvider = matchesProvider;
    this.blockingProvider = blockingProvider;
    this.authProvider = authProvider;
    this.adsProvider = adsProvider;
  }

  public static DependenciesModule_ProvideFeedMainComponentFactory create(DependenciesModule module, Provider<NetworkModule> apiProvider, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<ComplaintsApi> complaintsProvider, Provider<AppNavigator> routerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<PostsApi> postsProvider, Provider<UserApi> userProvider, Provider<BannersApi> bannersProvider, Provider<BlAdsApi> sharingProvider, Provider<MatchesApi> matchesProvider, Provider<AdminApi> blockingProvider, Provider<AuthApi> authProvider, Provider<SubscriptionsApi> adsProvider) {
    return new DependenciesModule_ProvideFeedMainComponentFactory(module, apiProvider, settingsProvider, networkProvider, analyticsProvider, localizationProvider, complaintsProvider, routerProvider, favoritesProvider, postsProvider, userProvider, bannersProvider, sharingProvider, matchesProvider, blockingProvider, authProvider, adsProvider);
  }

  public static FeedMainComponent provideFeedMainComponent(DependenciesModule instance, NetworkModule api, CommonUtilsApi settings, SettingsCoreApi network, AdsCoreApi analytics, AnalyticsApi localization, ComplaintsApi complaints, AppNavigator router, DiscussionsApi favorites, PostsApi posts, UserApi user, BannersApi banners, BlAdsApi sharing, MatchesApi matches, AdminApi blocking, AuthApi auth, SubscriptionsApi ads) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedMainComponent(api, settings, network, analytics, localization, complaints, router, favorites, posts, user, banners, sharing, matches, blocking, auth, ads));
  }

  @Override
  public FeedMainComponent get() {
    return provideFeedMainComponent(module, apiProvider.get(), settingsProvider.get(), networkProvider.get(), analyticsProvider.get(), localizationProvider.get(), complaintsProvider.get(), routerProvider.get(), favoritesProvider.get(), postsProvider.get(), userProvider.get(), bannersProvider.get(), sharingProvider.get(), matchesProvider.get(), blockingProvider.get(), authProvider.get(), adsProvider.get());
  }
}
