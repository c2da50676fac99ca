/*
 * Builds a ChatComponent for Dagger from eight APIs held as providers. get() resolves all of them
 * and passes the results, in the order analytics, common utils, navigation, chats, user, ads,
 * admin, complaints, to the module's provideChatComponent. The static method runs that module call
 * on ready instances and throws on a null result, and create() mirrors the constructor.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.chats.di.ChatsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat.di.ChatComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideChatComponentFactory implements Factory<ChatComponent> {
  private final DependenciesModule module;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<ChatsApi> chatsProvider;

  private final Provider<UserApi> userProvider;

  /**
   * Supplies BlAdsApi, not the AdsApi that the blog factory's field of the same name supplies.
   */
  private final Provider<BlAdsApi> adsProvider;

  private final Provider<AdminApi> adminProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  /**
   * Only stores the references; nothing is resolved until get(), and analytics comes before common
   * utils here, unlike in the blog factory's parameter list.
   */
  public DependenciesModule_ProvideChatComponentFactory(DependenciesModule module, Provider<AnalyticsApi> analyticsProvider,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<AppNavigator> navigationProvider,
      Provider<ChatsApi> chatsProvider, Provider<UserApi> userProvider,
      Provider<BlAdsApi> adsProvider, Provider<AdminApi> adminProvider,
      Provider<ComplaintsApi> complaintsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.navigationProvider = navigationProvider;
    this.chatsProvider = chatsProvider;
    this.userProvider = userProvider;
    this.adsProvider = adsProvider;
    this.adminProvider = adminProvider;
    this.complaintsProvider = complaintsProvider;
  }

  public static DependenciesModule_ProvideChatComponentFactory create(DependenciesModule module,
      Provider<AnalyticsApi> analyticsProvider, Provider<CommonUtilsApi> commonUtilsProvider,
      Provider<AppNavigator> navigationProvider, Provider<ChatsApi> chatsProvider,
      Provider<UserApi> userProvider, Provider<BlAdsApi> adsProvider,
      Provider<AdminApi> adminProvider, Provider<ComplaintsApi> complaintsProvider) {
    return new DependenciesModule_ProvideChatComponentFactory(module, analyticsProvider, commonUtilsProvider, navigationProvider, chatsProvider, userProvider, adsProvider, adminProvider, complaintsProvider);
  }

  public static ChatComponent provideChatComponent(DependenciesModule instance,
      AnalyticsApi analyticsApi, CommonUtilsApi commonUtilsApi, AppNavigator navigation,
      ChatsApi chatsApi, UserApi userApi, BlAdsApi adsApi, AdminApi adminApi,
      ComplaintsApi complaintsApi) {
    // Throws NullPointerException here if the module returns null for the component.
    return Preconditions.checkNotNullFromProvides(instance.provideChatComponent(analyticsApi, commonUtilsApi, navigation, chatsApi, userApi, adsApi, adminApi, complaintsApi));
  }

  @Override
  public ChatComponent get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later providers
    // from being resolved and the module from being called; every call repeats all eight
    // resolutions.
    return provideChatComponent(module, analyticsProvider.get(), commonUtilsProvider.get(), navigationProvider.get(), chatsProvider.get(), userProvider.get(), adsProvider.get(), adminProvider.get(), complaintsProvider.get());
  }
}
