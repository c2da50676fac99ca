package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent;
import com.valvorix.features.content.feature_content_news.di.ContentNewsComponent;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideContentNewsComponentFactory implements Factory<ContentNewsComponent> {
  private final DependenciesModule module;

  private final Provider<ContentCoreComponent> contentCoreProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<CommentsComponent> commentsProvider;

  private final Provider<CommentsComponent> comments2Provider;

  private final Provider<VoteCoreApi> votingProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdminApi> blockingProvider;

  public DependenciesModule_ProvideContentNewsComponentFactory(DependenciesModule module, Provider<ContentCoreComponent> contentCoreProvider, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<CommentsComponent> commentsProvider, Provider<CommentsComponent> comments2Provider, Provider<VoteCoreApi> votingProvider, Provider<ComplaintsApi> complaintsProvider, Provider<AppNavigator> routerProvider, Provider<BlAdsApi> sharingProvider, Provider<UserApi> userProvider, Provider<AdminApi> blockingProvider) {
    this.module = module;
    this.contentCoreProvider = contentCoreProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
    this.commentsProvider = commentsProvider;
    this.comments2Provider = comments2Provider;
    this.votingProvider = votingProvider;
    this.complaintsProvider = complaintsProvider;
    this.routerProvider = routerProvider;
    this.sharingProvider = sharingProvider;
    this.userProvider = userProvider;
    this.blockingProvider = blockingProvider;
  }

  public static DependenciesModule_ProvideContentNewsComponentFactory create(DependenciesModule module, Provider<ContentCoreComponent> contentCoreProvider, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<CommentsComponent> commentsProvider, Provider<CommentsComponent> comments2Provider, Provider<VoteCoreApi> votingProvider, Provider<ComplaintsApi> complaintsProvider, Provider<AppNavigator> routerProvider, Provider<BlAdsApi> sharingProvider, Provider<UserApi> userProvider, Provider<AdminApi> blockingProvider) {
    return new DependenciesModule_ProvideContentNewsComponentFactory(module, contentCoreProvider, settingsProvider, apiProvider, networkProvider, analyticsProvider, localizationProvider, commentsProvider, comments2Provider, votingProvider, complaintsProvider, routerProvider, sharingProvider, userProvider, blockingProvider);
  }

  public static ContentNewsComponent provideContentNewsComponent(DependenciesModule instance, ContentCoreComponent contentCore, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network, AdsCoreApi analytics, AnalyticsApi localization, CommentsComponent comments, CommentsComponent comments2, VoteCoreApi voting, ComplaintsApi complaints, AppNavigator router, BlAdsApi sharing, UserApi user, AdminApi blocking) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentNewsComponent(contentCore, settings, api, network, analytics, localization, comments, comments2, voting, complaints, router, sharing, user, blocking));
  }

  @Override
  public ContentNewsComponent get() {
    return provideContentNewsComponent(module, contentCoreProvider.get(), settingsProvider.get(), apiProvider.get(), networkProvider.get(), analyticsProvider.get(), localizationProvider.get(), commentsProvider.get(), comments2Provider.get(), votingProvider.get(), complaintsProvider.get(), routerProvider.get(), sharingProvider.get(), userProvider.get(), blockingProvider.get());
  }
}
