/*
 * Supplies FeedPostComponent objects to a Dagger object graph by collecting fourteen dependency
 * values and passing them to DependenciesModule.provideFeedPostComponent. The graph builds the
 * factory through create, which stores the module and one Provider for each dependency. Each later
 * get() call resolves every Provider and hands the values, with the module, to the static
 * provideFeedPostComponent helper. That helper is the only place the module method is called, so
 * the graph and any caller that already holds the values share the same null check. Nothing is
 * cached here, so every get() asks the module again.
 */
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
  /**
   * The module whose provideFeedPostComponent method builds the result. It is not null-checked
   * here, so a null module only shows up as a NullPointerException once get() runs.
   */
  private final DependenciesModule module;

  /**
   * The Provider fields stay unresolved until get() is called, so no dependency is obtained when
   * the factory is built. The fourteen fields match the module method's parameters one for one and
   * in the same order.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ComplaintsApi> complaintsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<VoteCoreApi> voteCoreApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  /**
   * Stores the arguments without checking them. Every Provider has a different type argument, so
   * passing them in the wrong order fails to compile instead of silently mixing up dependencies.
   */
  public DependenciesModule_ProvideFeedPostComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider, Provider<AuthApi> authApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.complaintsApiProvider = complaintsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.userApiProvider = userApiProvider;
    this.authApiProvider = authApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
  }

  /**
   * Static entry point the graph uses instead of the constructor. It forwards all fifteen
   * arguments unchanged, so the two ways of building the factory give equivalent objects.
   */
  public static DependenciesModule_ProvideFeedPostComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<AdminApi> adminApiProvider, Provider<UserApi> userApiProvider, Provider<AuthApi> authApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    return new DependenciesModule_ProvideFeedPostComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsApiProvider, complaintsApiProvider, appNavigatorProvider, discussionsApiProvider, voteCoreApiProvider, adminApiProvider, userApiProvider, authApiProvider, subscriptionsApiProvider, blAdsApiProvider);
  }

  /**
   * Calls the module with values that are already resolved. The result goes through
   * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the module
   * returned null, so this path never returns null.
   */
  public static FeedPostComponent provideFeedPostComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, AdsCoreApi adsCoreApi, AnalyticsApi analyticsApi, ComplaintsApi complaintsApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, VoteCoreApi voteCoreApi, AdminApi adminApi, UserApi userApi, AuthApi authApi, SubscriptionsApi subscriptionsApi, BlAdsApi blAdsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedPostComponent(commonUtilsApi, networkModule, settingsCoreApi, adsCoreApi, analyticsApi, complaintsApi, appNavigator, discussionsApi, voteCoreApi, adminApi, userApi, authApi, subscriptionsApi, blAdsApi));
  }

  @Override
  public FeedPostComponent get() {
    // Java evaluates the arguments left to right, so the Providers are resolved from
    // CommonUtilsApi through BlAdsApi. If one throws, the later ones and the module are not
    // reached. Each call repeats the whole chain, so two calls can yield different
    // FeedPostComponent objects unless the module returns a shared one.
    return provideFeedPostComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsApiProvider.get(), complaintsApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), voteCoreApiProvider.get(), adminApiProvider.get(), userApiProvider.get(), authApiProvider.get(), subscriptionsApiProvider.get(), blAdsApiProvider.get());
  }
}
