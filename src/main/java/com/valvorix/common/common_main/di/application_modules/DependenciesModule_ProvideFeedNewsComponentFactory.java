/*
 * Supplies a FeedNewsComponent by calling DependenciesModule.provideFeedNewsComponent with eleven
 * dependencies, from CommonUtilsApi through BlAdsApi. The constructor and create only store the
 * providers; get() resolves them all in parameter order and passes the values through the static
 * provideFeedNewsComponent, which rejects a null result. Nothing is cached, so each get() asks the
 * module for a new component and resolves every provider again.
 */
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
  /**
   * Fixed at construction and used by every get().
   */
  private final DependenciesModule module;

  /**
   * The eleven provider fields keep the module method's parameter order, which starts with
   * CommonUtilsApi here rather than NetworkModule as in the feed-main factory.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * The navigator is passed as a resolved instance, fixed for the component built by this call.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<PostsApi> postsApiProvider;

  /**
   * If this provider is DependenciesModule_ProvideCoreUserComponentFactory without a caching
   * wrapper, each get() here also builds a new UserApi.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  /**
   * If backed by the unscoped DependenciesModule_ProvideCoreSharingComponentFactory, each get()
   * here builds a new BlAdsApi as well.
   */
  private final Provider<BlAdsApi> blAdsApiProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public DependenciesModule_ProvideFeedNewsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PostsApi> postsApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.postsApiProvider = postsApiProvider;
    this.userApiProvider = userApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
  }

  public static DependenciesModule_ProvideFeedNewsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PostsApi> postsApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    // Same arguments, in the same order, as the constructor; nothing is checked here.
    return new DependenciesModule_ProvideFeedNewsComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsApiProvider, appNavigatorProvider, postsApiProvider, userApiProvider, subscriptionsApiProvider, discussionsApiProvider, blAdsApiProvider);
  }

  public static FeedNewsComponent provideFeedNewsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, AdsCoreApi adsCoreApi, AnalyticsApi analyticsApi, AppNavigator appNavigator, PostsApi postsApi, UserApi userApi, SubscriptionsApi subscriptionsApi, DiscussionsApi discussionsApi, BlAdsApi blAdsApi) {
    // A null from the module method throws NullPointerException, so get() returns a component or
    // fails.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedNewsComponent(commonUtilsApi, networkModule, settingsCoreApi, adsCoreApi, analyticsApi, appNavigator, postsApi, userApi, subscriptionsApi, discussionsApi, blAdsApi));
  }

  @Override
  public FeedNewsComponent get() {
    // Providers are read left to right before the module call; one that throws stops the rest from
    // being resolved. All eleven parameter types differ, so misplacing an argument is a compile
    // error rather than a wrong wiring.
    return provideFeedNewsComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsApiProvider.get(), appNavigatorProvider.get(), postsApiProvider.get(), userApiProvider.get(), subscriptionsApiProvider.get(), discussionsApiProvider.get(), blAdsApiProvider.get());
  }
}
