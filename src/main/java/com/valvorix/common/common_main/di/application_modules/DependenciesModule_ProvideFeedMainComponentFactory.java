/*
 * Supplies a FeedMainComponent by calling DependenciesModule.provideFeedMainComponent with sixteen
 * dependencies, from NetworkModule through SubscriptionsApi. The constructor and create store one
 * provider per dependency without resolving any. get() resolves all of them in parameter order and
 * hands the values to the static provideFeedMainComponent, which rejects a null result. No
 * component is cached, so each get() builds through the module again and resolves every provider
 * anew.
 */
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
  /**
   * Module instance fixed at construction; every get() calls its provideFeedMainComponent.
   */
  private final DependenciesModule module;

  /**
   * The sixteen provider fields follow the module method's parameter order, which the constructor,
   * create, the static method and get() all repeat.
   */
  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Resolved on every get() even if the component never touches complaints, because the module
   * method takes the value, not its provider.
   */
  private final Provider<ComplaintsApi> complaintsApiProvider;

  /**
   * AppNavigator is handed over as an instance, not a Provider, so the component receives whatever
   * navigator this provider returns at the moment of get().
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<PostsApi> postsApiProvider;

  /**
   * If this provider is the unscoped DependenciesModule_ProvideCoreUserComponentFactory, every
   * get() here also builds a new UserApi through the module.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BannersApi> bannersApiProvider;

  /**
   * Likewise, if backed by DependenciesModule_ProvideCoreSharingComponentFactory, each get() here
   * builds a fresh BlAdsApi, which in turn resolves its own AdsCoreApi and Context.
   */
  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  /**
   * Stores each provider without resolving it, so no dependency is built until get() is called.
   */
  public DependenciesModule_ProvideFeedMainComponentFactory(DependenciesModule module, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<PostsApi> postsApiProvider, Provider<UserApi> userApiProvider, Provider<BannersApi> bannersApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdminApi> adminApiProvider, Provider<AuthApi> authApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    this.module = module;
    this.networkModuleProvider = networkModuleProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.complaintsApiProvider = complaintsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.postsApiProvider = postsApiProvider;
    this.userApiProvider = userApiProvider;
    this.bannersApiProvider = bannersApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.authApiProvider = authApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  public static DependenciesModule_ProvideFeedMainComponentFactory create(DependenciesModule module, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<PostsApi> postsApiProvider, Provider<UserApi> userApiProvider, Provider<BannersApi> bannersApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<AdminApi> adminApiProvider, Provider<AuthApi> authApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    // Static equivalent of the constructor with the same seventeen arguments in the same order.
    return new DependenciesModule_ProvideFeedMainComponentFactory(module, networkModuleProvider, commonUtilsApiProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsApiProvider, complaintsApiProvider, appNavigatorProvider, discussionsApiProvider, postsApiProvider, userApiProvider, bannersApiProvider, blAdsApiProvider, matchesApiProvider, adminApiProvider, authApiProvider, subscriptionsApiProvider);
  }

  public static FeedMainComponent provideFeedMainComponent(DependenciesModule instance, NetworkModule networkModule, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, AdsCoreApi adsCoreApi, AnalyticsApi analyticsApi, ComplaintsApi complaintsApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, PostsApi postsApi, UserApi userApi, BannersApi bannersApi, BlAdsApi blAdsApi, MatchesApi matchesApi, AdminApi adminApi, AuthApi authApi, SubscriptionsApi subscriptionsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null FeedMainComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedMainComponent(networkModule, commonUtilsApi, settingsCoreApi, adsCoreApi, analyticsApi, complaintsApi, appNavigator, discussionsApi, postsApi, userApi, bannersApi, blAdsApi, matchesApi, adminApi, authApi, subscriptionsApi));
  }

  @Override
  public FeedMainComponent get() {
    // All sixteen providers are resolved, left to right, before the module is called; a throw from
    // any of them aborts the call and skips the rest. Every parameter type is distinct, so an
    // argument placed in the wrong slot fails to compile.
    return provideFeedMainComponent(module, networkModuleProvider.get(), commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsApiProvider.get(), complaintsApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), postsApiProvider.get(), userApiProvider.get(), bannersApiProvider.get(), blAdsApiProvider.get(), matchesApiProvider.get(), adminApiProvider.get(), authApiProvider.get(), subscriptionsApiProvider.get());
  }
}
