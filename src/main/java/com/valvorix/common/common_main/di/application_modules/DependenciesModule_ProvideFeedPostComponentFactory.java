package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.AuthApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feed.feature_feed_post.di.FeedPostComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideFeedPostComponentFactory implements Factory<FeedPostComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<VoteCoreApi> votingProvider;

  private final Provider<AdminApi> blockingProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AuthApi> authProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  public DependenciesModule_ProvideFeedPostComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<ComplaintsApi> complaintsProvider, Provider<AppNavigator> routerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<VoteCoreApi> votingProvider, Provider<AdminApi> blockingProvider, Provider<UserApi> userProvider, Provider<AuthApi> authProvider, Provider<SubscriptionsApi> adsProvider, Provider<BlAdsApi> sharingProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
    this.complaintsProvider = complaintsProvider;
    this.routerProvider = routerProvider;
    this.favoritesProvider = favoritesProvider;
    this.votingProvider = votingProvider;
    this.blockingProvider = blockingProvider;
    this.userProvider = userProvider;
    this.authProvider = authProvider;
    this.adsProvider = adsProvider;
    this.sharingProvider = sharingProvider;
  }

  public static DependenciesModule_ProvideFeedPostComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<ComplaintsApi> complaintsProvider, Provider<AppNavigator> routerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<VoteCoreApi> votingProvider, Provider<AdminApi> blockingProvider, Provider<UserApi> userProvider, Provider<AuthApi> authProvider, Provider<SubscriptionsApi> adsProvider, Provider<BlAdsApi> sharingProvider) {
    return new DependenciesModule_ProvideFeedPostComponentFactory(module, settingsProvider, apiProvider, networkProvider, analyticsProvider, localizationProvider, complaintsProvider, routerProvider, favoritesProvider, votingProvider, blockingProvider, userProvider, authProvider, adsProvider, sharingProvider);
  }

  public static FeedPostComponent provideFeedPostComponent(DependenciesModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network, AdsCoreApi analytics, AnalyticsApi localization, ComplaintsApi complaints, AppNavigator router, DiscussionsApi favorites, VoteCoreApi voting, AdminApi blocking, UserApi user, AuthApi auth, SubscriptionsApi ads, BlAdsApi sharing) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedPostComponent(settings, api, network, analytics, localization, complaints, router, favorites, voting, blocking, user, auth, ads, sharing));
  }

  @Override
  public FeedPostComponent get() {
    return provideFeedPostComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get(), analyticsProvider.get(), localizationProvider.get(), complaintsProvider.get(), routerProvider.get(), favoritesProvider.get(), votingProvider.get(), blockingProvider.get(), userProvider.get(), authProvider.get(), adsProvider.get(), sharingProvider.get());
  }
}
