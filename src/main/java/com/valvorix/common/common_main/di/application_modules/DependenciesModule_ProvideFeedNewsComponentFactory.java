package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.posts.di.PostsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideFeedNewsComponentFactory implements Factory<FeedNewsComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<PostsApi> postsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<BlAdsApi> sharingProvider;

  public DependenciesModule_ProvideFeedNewsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<AppNavigator> routerProvider, Provider<PostsApi> postsProvider, Provider<UserApi> userProvider, Provider<SubscriptionsApi> adsProvider, Provider<DiscussionsApi> favoritesProvider, Provider<BlAdsApi> sharingProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.postsProvider = postsProvider;
    this.userProvider = userProvider;
    this.adsProvider = adsProvider;
    this.favoritesProvider = favoritesProvider;
    this.sharingProvider = sharingProvider;
  }

  public static DependenciesModule_ProvideFeedNewsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<AppNavigator> routerProvider, Provider<PostsApi> postsProvider, Provider<UserApi> userProvider, Provider<SubscriptionsApi> adsProvider, Provider<DiscussionsApi> favoritesProvider, Provider<BlAdsApi> sharingProvider) {
    return new DependenciesModule_ProvideFeedNewsComponentFactory(module, settingsProvider, apiProvider, networkProvider, analyticsProvider, localizationProvider, routerProvider, postsProvider, userProvider, adsProvider, favoritesProvider, sharingProvider);
  }

  public static FeedNewsComponent provideFeedNewsComponent(DependenciesModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network, AdsCoreApi analytics, AnalyticsApi localization, AppNavigator router, PostsApi posts, UserApi user, SubscriptionsApi ads, DiscussionsApi favorites, BlAdsApi sharing) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedNewsComponent(settings, api, network, analytics, localization, router, posts, user, ads, favorites, sharing));
  }

  @Override
  public FeedNewsComponent get() {
    return provideFeedNewsComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get(), analyticsProvider.get(), localizationProvider.get(), routerProvider.get(), postsProvider.get(), userProvider.get(), adsProvider.get(), favoritesProvider.get(), sharingProvider.get());
  }
}
