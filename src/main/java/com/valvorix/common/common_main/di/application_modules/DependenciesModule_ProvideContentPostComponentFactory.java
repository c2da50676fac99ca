package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.posts.di.PostsApi;
import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent;
import com.valvorix.features.content.feature_content_post.di.ContentPostComponent;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideContentPostComponentFactory implements Factory<ContentPostComponent> {
  private final DependenciesModule module;

  private final Provider<VoteCoreApi> votingProvider;

  private final Provider<ContentCoreComponent> contentCoreProvider;

  private final Provider<PredictionsApi> predictionsProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<CommentsComponent> commentsProvider;

  private final Provider<CommentsComponent> comments2Provider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<PostsApi> postsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AdminApi> blockingProvider;

  public DependenciesModule_ProvideContentPostComponentFactory(DependenciesModule module, Provider<VoteCoreApi> votingProvider, Provider<ContentCoreComponent> contentCoreProvider, Provider<PredictionsApi> predictionsProvider, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<ComplaintsApi> complaintsProvider, Provider<CommentsComponent> commentsProvider, Provider<CommentsComponent> comments2Provider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<AppNavigator> routerProvider, Provider<PostsApi> postsProvider, Provider<BlAdsApi> sharingProvider, Provider<UserApi> userProvider, Provider<AdminApi> blockingProvider) {
    this.module = module;
    this.votingProvider = votingProvider;
    this.contentCoreProvider = contentCoreProvider;
    this.predictionsProvider = predictionsProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.complaintsProvider = complaintsProvider;
    this.commentsProvider = commentsProvider;
    this.comments2Provider = comments2Provider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.postsProvider = postsProvider;
    this.sharingProvider = sharingProvider;
    this.userProvider = userProvider;
    this.blockingProvider = blockingProvider;
  }

  public static DependenciesModule_ProvideContentPostComponentFactory create(DependenciesModule module, Provider<VoteCoreApi> votingProvider, Provider<ContentCoreComponent> contentCoreProvider, Provider<PredictionsApi> predictionsProvider, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<ComplaintsApi> complaintsProvider, Provider<CommentsComponent> commentsProvider, Provider<CommentsComponent> comments2Provider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<AppNavigator> routerProvider, Provider<PostsApi> postsProvider, Provider<BlAdsApi> sharingProvider, Provider<UserApi> userProvider, Provider<AdminApi> blockingProvider) {
    return new DependenciesModule_ProvideContentPostComponentFactory(module, votingProvider, contentCoreProvider, predictionsProvider, settingsProvider, apiProvider, networkProvider, complaintsProvider, commentsProvider, comments2Provider, analyticsProvider, localizationProvider, routerProvider, postsProvider, sharingProvider, userProvider, blockingProvider);
  }

  public static ContentPostComponent provideContentPostComponent(DependenciesModule instance, VoteCoreApi voting, ContentCoreComponent contentCore, PredictionsApi predictions, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network, ComplaintsApi complaints, CommentsComponent comments, CommentsComponent comments2, AdsCoreApi analytics, AnalyticsApi localization, AppNavigator router, PostsApi posts, BlAdsApi sharing, UserApi user, AdminApi blocking) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentPostComponent(voting, contentCore, predictions, settings, api, network, complaints, comments, comments2, analytics, localization, router, posts, sharing, user, blocking));
  }

  @Override
  public ContentPostComponent get() {
    return provideContentPostComponent(module, votingProvider.get(), contentCoreProvider.get(), predictionsProvider.get(), settingsProvider.get(), apiProvider.get(), networkProvider.get(), complaintsProvider.get(), commentsProvider.get(), comments2Provider.get(), analyticsProvider.get(), localizationProvider.get(), routerProvider.get(), postsProvider.get(), sharingProvider.get(), userProvider.get(), blockingProvider.get());
  }
}
