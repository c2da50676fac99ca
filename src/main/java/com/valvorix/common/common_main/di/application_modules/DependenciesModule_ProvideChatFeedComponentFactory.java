/*
 * Builds a ChatFeedComponent for Dagger from eight APIs held as providers. get() resolves them in
 * the order analytics, common utils, navigation, chats, user, ads, discussions, subscriptions and
 * hands them positionally to the module's provideChatFeedComponent. It shares its first six
 * dependencies, in the same order, with the chat factory, but takes discussions and subscriptions
 * in place of admin and complaints. The static method and create() mirror the instance path.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.chats.di.ChatsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat_feed.di.ChatFeedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideChatFeedComponentFactory implements Factory<ChatFeedComponent> {
  private final DependenciesModule module;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<ChatsApi> chatsProvider;

  private final Provider<UserApi> userProvider;

  /**
   * Supplies BlAdsApi, as in the chat factory, not the AdsApi of the blog factory.
   */
  private final Provider<BlAdsApi> adsProvider;

  private final Provider<DiscussionsApi> discussionsProvider;

  private final Provider<SubscriptionsApi> subscriptionsProvider;

  /**
   * Stores references only; building the factory triggers no provider, so each dependency is first
   * produced when get() runs.
   */
  public DependenciesModule_ProvideChatFeedComponentFactory(DependenciesModule module,
      Provider<AnalyticsApi> analyticsProvider, Provider<CommonUtilsApi> commonUtilsProvider,
      Provider<AppNavigator> navigationProvider, Provider<ChatsApi> chatsProvider,
      Provider<UserApi> userProvider, Provider<BlAdsApi> adsProvider,
      Provider<DiscussionsApi> discussionsProvider,
      Provider<SubscriptionsApi> subscriptionsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.chatsProvider = chatsProvider;
    this.userProvider = userProvider;
    this.adsProvider = adsProvider;
    this.discussionsProvider = discussionsProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static DependenciesModule_ProvideChatFeedComponentFactory create(DependenciesModule module,
      Provider<AnalyticsApi> analyticsProvider, Provider<CommonUtilsApi> commonUtilsProvider,
      Provider<AppNavigator> navigationProvider, Provider<ChatsApi> chatsProvider,
      Provider<UserApi> userProvider, Provider<BlAdsApi> adsProvider,
      Provider<DiscussionsApi> discussionsProvider,
      Provider<SubscriptionsApi> subscriptionsProvider) {
    return new DependenciesModule_ProvideChatFeedComponentFactory(module, analyticsProvider, commonUtilsProvider, navigationProvider, chatsProvider, userProvider, adsProvider, discussionsProvider, subscriptionsProvider);
  }

  public static ChatFeedComponent provideChatFeedComponent(DependenciesModule instance,
      AnalyticsApi analyticsApi, CommonUtilsApi commonUtilsApi, AppNavigator navigation,
      ChatsApi chatsApi, UserApi userApi, BlAdsApi adsApi, DiscussionsApi discussionsApi,
      SubscriptionsApi subscriptionsApi) {
    // Rejects a null from the module with NullPointerException; callers that already hold the
    // eight instances can use this method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideChatFeedComponent(analyticsApi, commonUtilsApi, navigation, chatsApi, userApi, adsApi, discussionsApi, subscriptionsApi));
  }

  @Override
  public ChatFeedComponent get() {
    // Left-to-right argument evaluation fixes the resolution order; if the discussions provider
    // throws, subscriptions is never resolved and no component is built. No result is cached
    // between calls.
    return provideChatFeedComponent(module, analyticsProvider.get(), commonUtilsProvider.get(), navigationProvider.get(), chatsProvider.get(), userProvider.get(), adsProvider.get(), discussionsProvider.get(), subscriptionsProvider.get());
  }
}
