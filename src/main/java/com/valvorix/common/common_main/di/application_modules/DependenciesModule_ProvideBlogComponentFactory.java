/*
 * Builds a BlogComponent for Dagger from ten APIs, each held as a Provider and resolved only when
 * get() runs. get() resolves them in a fixed order and passes the results positionally to the
 * module's provideBlogComponent. The static provideBlogComponent performs that same module call
 * with ready instances and rejects a null result. create() takes the same arguments as the
 * constructor and forwards them unchanged.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.features.feature_blog.di.BlogComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideBlogComponentFactory implements Factory<BlogComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<SettingsCoreApi> settingsProvider;

  private final Provider<VoteCoreApi> voteCoreProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  /**
   * Supplies AdsApi; the chat and chat feed factories use a field of the same name for BlAdsApi
   * instead.
   */
  private final Provider<AdsApi> adsProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<AdminApi> adminProvider;

  private final Provider<UserApi> userProvider;

  /**
   * Only stores references; no provider is resolved until get(), so a dependency that cannot yet
   * be produced does not stop the factory from being built.
   */
  public DependenciesModule_ProvideBlogComponentFactory(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<NetworkApi> networkProvider, Provider<SettingsCoreApi> settingsProvider,
      Provider<VoteCoreApi> voteCoreProvider, Provider<ComplaintsApi> complaintsProvider,
      Provider<AdsApi> adsProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<AdminApi> adminProvider, Provider<UserApi> userProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.voteCoreProvider = voteCoreProvider;
    this.complaintsProvider = complaintsProvider;
    this.adsProvider = adsProvider;
    this.analyticsProvider = analyticsProvider;
    this.adminProvider = adminProvider;
    this.userProvider = userProvider;
  }

  public static DependenciesModule_ProvideBlogComponentFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<NetworkApi> networkProvider, Provider<SettingsCoreApi> settingsProvider,
      Provider<VoteCoreApi> voteCoreProvider, Provider<ComplaintsApi> complaintsProvider,
      Provider<AdsApi> adsProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<AdminApi> adminProvider, Provider<UserApi> userProvider) {
    return new DependenciesModule_ProvideBlogComponentFactory(module, commonUtilsProvider, navigationProvider, networkProvider, settingsProvider, voteCoreProvider, complaintsProvider, adsProvider, analyticsProvider, adminProvider, userProvider);
  }

  public static BlogComponent provideBlogComponent(DependenciesModule instance,
      CommonUtilsApi commonUtilsApi, AppNavigator navigation, NetworkApi networkApi,
      SettingsCoreApi settingsCoreApi, VoteCoreApi voteCoreApi, ComplaintsApi complaintsApi,
      AdsApi adsApi, AnalyticsApi analyticsApi, AdminApi adminApi, UserApi userApi) {
    // A null from the module raises NullPointerException here, so consumers of BlogComponent never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogComponent(commonUtilsApi, navigation, networkApi, settingsCoreApi, voteCoreApi, complaintsApi, adsApi, analyticsApi, adminApi, userApi));
  }

  @Override
  public BlogComponent get() {
    // Java evaluates these arguments left to right, so providers are resolved from common utils
    // through user; if one throws, the later ones are never asked and the module is not called.
    // Each get() repeats every resolution and the module call.
    return provideBlogComponent(module, commonUtilsProvider.get(), navigationProvider.get(), networkProvider.get(), settingsProvider.get(), voteCoreProvider.get(), complaintsProvider.get(), adsProvider.get(), analyticsProvider.get(), adminProvider.get(), userProvider.get());
  }
}
