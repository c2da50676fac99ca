/*
 * Builds a ClubFeedComponent from seventeen APIs through
 * DependenciesModule.provideClubFeedComponent. Construction only records the module and seventeen
 * providers, and every lookup waits until get(). Each get() resolves every provider in declaration
 * order, forwards the values through the static provideClubFeedComponent, and rejects a null
 * result. No value is kept, so two get() calls make thirty-four provider lookups and two module
 * calls.
 */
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

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Club posts comes second in every argument list, ahead of settings and the navigator.
   * ClubMatchesComponentFactory puts the navigator second, so the two orders differ.
   */
  private final Provider<ClubPostsApi> clubPostsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<MatchesApi> matchesApiProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  private final Provider<ClubInfoApi> clubInfoApiProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * Both AdsCoreApi and BlAdsApi are taken, in tenth and eleventh place. Keep each paired with its
   * own provider when editing any of the argument lists.
   */
  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ComplaintsApi> complaintsApiProvider;

  private final Provider<BannersApi> bannersApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Subscriptions is last in every list here and must stay the final parameter passed to the
   * module method.
   */
  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  /**
   * Fields are assigned one to one with no checks. A null provider is found only when get()
   * dereferences it, not at construction.
   */
  public DependenciesModule_ProvideClubFeedComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<ClubPostsApi> clubPostsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MatchesApi> matchesApiProvider, Provider<ClubsApi> clubsApiProvider, Provider<ClubInfoApi> clubInfoApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<BannersApi> bannersApiProvider, Provider<AdminApi> adminApiProvider, Provider<AuthApi> authApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.clubPostsApiProvider = clubPostsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.matchesApiProvider = matchesApiProvider;
    this.clubsApiProvider = clubsApiProvider;
    this.clubInfoApiProvider = clubInfoApiProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.userApiProvider = userApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.complaintsApiProvider = complaintsApiProvider;
    this.bannersApiProvider = bannersApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.authApiProvider = authApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  /**
   * Passes its eighteen arguments, module first, unchanged and in the same order to the
   * constructor.
   */
  public static DependenciesModule_ProvideClubFeedComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<ClubPostsApi> clubPostsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MatchesApi> matchesApiProvider, Provider<ClubsApi> clubsApiProvider, Provider<ClubInfoApi> clubInfoApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<BannersApi> bannersApiProvider, Provider<AdminApi> adminApiProvider, Provider<AuthApi> authApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    return new DependenciesModule_ProvideClubFeedComponentFactory(module, commonUtilsApiProvider, clubPostsApiProvider, settingsCoreApiProvider, appNavigatorProvider, matchesApiProvider, clubsApiProvider, clubInfoApiProvider, discussionsApiProvider, userApiProvider, adsCoreApiProvider, blAdsApiProvider, analyticsApiProvider, complaintsApiProvider, bannersApiProvider, adminApiProvider, authApiProvider, subscriptionsApiProvider);
  }

  /**
   * Serves callers that already hold the seventeen resolved APIs. A null instance throws a
   * NullPointerException on the module call. A null component returned by the module is turned
   * into a NullPointerException by checkNotNullFromProvides, so callers never receive null.
   */
  public static ClubFeedComponent provideClubFeedComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, ClubPostsApi clubPostsApi, SettingsCoreApi settingsCoreApi, AppNavigator appNavigator, MatchesApi matchesApi, ClubsApi clubsApi, ClubInfoApi clubInfoApi, DiscussionsApi discussionsApi, UserApi userApi, AdsCoreApi adsCoreApi, BlAdsApi blAdsApi, AnalyticsApi analyticsApi, ComplaintsApi complaintsApi, BannersApi bannersApi, AdminApi adminApi, AuthApi authApi, SubscriptionsApi subscriptionsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedComponent(commonUtilsApi, clubPostsApi, settingsCoreApi, appNavigator, matchesApi, clubsApi, clubInfoApi, discussionsApi, userApi, adsCoreApi, blAdsApi, analyticsApi, complaintsApi, bannersApi, adminApi, authApi, subscriptionsApi));
  }

  @Override
  public ClubFeedComponent get() {
    // Providers are asked left to right. If the ninth, userApiProvider, throws, the eight before
    // it have already run and the eight after it never run, and the module is not reached.
    return provideClubFeedComponent(module, commonUtilsApiProvider.get(), clubPostsApiProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get(), matchesApiProvider.get(), clubsApiProvider.get(), clubInfoApiProvider.get(), discussionsApiProvider.get(), userApiProvider.get(), adsCoreApiProvider.get(), blAdsApiProvider.get(), analyticsApiProvider.get(), complaintsApiProvider.get(), bannersApiProvider.get(), adminApiProvider.get(), authApiProvider.get(), subscriptionsApiProvider.get());
  }
}
