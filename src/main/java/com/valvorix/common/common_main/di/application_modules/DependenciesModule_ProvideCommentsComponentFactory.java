/*
 * Builds a CommentsComponent by handing eleven feature APIs to
 * DependenciesModule.provideCommentsComponent. The constructor, or create, stores the module and
 * one Provider per API. get() then asks every provider for its current value and passes them, in
 * that fixed order, to the static provideCommentsComponent, which calls the module and rejects a
 * null result. No instance is kept between calls, so each get() asks for the component again
 * unless the module or the providers themselves reuse one.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCommentsComponentFactory implements Factory<CommentsComponent> {
  /**
   * The module whose provideCommentsComponent does the real construction; each provider field
   * below supplies one of its arguments.
   */
  private final DependenciesModule module;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<SettingsCoreApi> settingsProvider;

  private final Provider<VoteCoreApi> voteCoreProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<AdsApi> adsProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<BlAdsApi> blAdsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdminApi> adminProvider;

  public DependenciesModule_ProvideCommentsComponentFactory(DependenciesModule module, Provider<NetworkApi> networkProvider,
      Provider<SettingsCoreApi> settingsProvider, Provider<VoteCoreApi> voteCoreProvider,
      Provider<ComplaintsApi> complaintsProvider, Provider<CommonUtilsApi> commonUtilsProvider,
      Provider<AdsApi> adsProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<AppNavigator> navigationProvider, Provider<BlAdsApi> blAdsProvider,
      Provider<UserApi> userProvider, Provider<AdminApi> adminProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.voteCoreProvider = voteCoreProvider;
    this.complaintsProvider = complaintsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.adsProvider = adsProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.blAdsProvider = blAdsProvider;
    this.userProvider = userProvider;
    this.adminProvider = adminProvider;
  }

  /**
   * Does the same as the constructor: each Provider is stored and not called until get(), so
   * making this factory does not yet resolve any of the eleven APIs.
   */
  public static DependenciesModule_ProvideCommentsComponentFactory create(DependenciesModule module,
      Provider<NetworkApi> networkProvider, Provider<SettingsCoreApi> settingsProvider,
      Provider<VoteCoreApi> voteCoreProvider, Provider<ComplaintsApi> complaintsProvider,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AdsApi> adsProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<AppNavigator> navigationProvider,
      Provider<BlAdsApi> blAdsProvider, Provider<UserApi> userProvider,
      Provider<AdminApi> adminProvider) {
    return new DependenciesModule_ProvideCommentsComponentFactory(module, networkProvider, settingsProvider, voteCoreProvider, complaintsProvider, commonUtilsProvider, adsProvider, analyticsProvider, navigationProvider, blAdsProvider, userProvider, adminProvider);
  }

  /**
   * Static so that a caller already holding the eleven APIs can get the component without a
   * factory instance or providers.
   */
  public static CommentsComponent provideCommentsComponent(DependenciesModule instance,
      NetworkApi networkApi, SettingsCoreApi settingsCoreApi, VoteCoreApi voteCoreApi,
      ComplaintsApi complaintsApi, CommonUtilsApi commonUtilsApi, AdsApi adsApi,
      AnalyticsApi analyticsApi, AppNavigator navigation, BlAdsApi blAdsApi, UserApi userApi,
      AdminApi adminApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null CommentsComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsComponent(networkApi, settingsCoreApi, voteCoreApi, complaintsApi, commonUtilsApi, adsApi, analyticsApi, navigation, blAdsApi, userApi, adminApi));
  }

  @Override
  public CommentsComponent get() {
    // Java evaluates the arguments left to right, so the providers are queried from network to
    // admin before the module runs; if one throws, the later ones are not queried and no component
    // is made.
    return provideCommentsComponent(module, networkProvider.get(), settingsProvider.get(), voteCoreProvider.get(), complaintsProvider.get(), commonUtilsProvider.get(), adsProvider.get(), analyticsProvider.get(), navigationProvider.get(), blAdsProvider.get(), userProvider.get(), adminProvider.get());
  }
}
