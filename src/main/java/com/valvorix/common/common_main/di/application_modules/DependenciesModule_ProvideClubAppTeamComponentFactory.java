/*
 * Builds a ClubAppTeamComponent by handing seven APIs to
 * DependenciesModule.provideClubAppTeamComponent. The constructor or create() only records the
 * module and one Provider per API. Each get() resolves the providers, passes the values through
 * the static provideClubAppTeamComponent and returns the module's component after a null check.
 * Nothing is held between calls.
 */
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

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * Typed BlAdsApi. Unlike the club feed and club matches factories, this one takes no AdsCoreApi.
   */
  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  /**
   * Arguments are stored with no null check, so a null provider only shows up as a
   * NullPointerException once get() calls it.
   */
  public DependenciesModule_ProvideClubAppTeamComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<UserApi> userApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.userApiProvider = userApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  public static DependenciesModule_ProvideClubAppTeamComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<UserApi> userApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    return new DependenciesModule_ProvideClubAppTeamComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, analyticsApiProvider, userApiProvider, blAdsApiProvider, discussionsApiProvider, subscriptionsApiProvider);
  }

  /**
   * The order is common utils, navigator, analytics, user, blAds, discussions, subscriptions, and
   * it must follow the module method's parameters. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static ClubAppTeamComponent provideClubAppTeamComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, AnalyticsApi analyticsApi, UserApi userApi, BlAdsApi blAdsApi, DiscussionsApi discussionsApi, SubscriptionsApi subscriptionsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubAppTeamComponent(commonUtilsApi, appNavigator, analyticsApi, userApi, blAdsApi, discussionsApi, subscriptionsApi));
  }

  @Override
  public ClubAppTeamComponent get() {
    // Java evaluates these arguments left to right. If analyticsApiProvider throws, for example,
    // userApiProvider and the later providers are never asked.
    return provideClubAppTeamComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), analyticsApiProvider.get(), userApiProvider.get(), blAdsApiProvider.get(), discussionsApiProvider.get(), subscriptionsApiProvider.get());
  }
}
