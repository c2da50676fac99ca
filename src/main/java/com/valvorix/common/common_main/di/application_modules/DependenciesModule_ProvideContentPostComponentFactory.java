/*
 * Assembles a ContentPostComponent from sixteen inputs through
 * DependenciesModule.provideContentPostComponent. It takes the same kinds of input as the news
 * factory, plus a PredictionsApi and a PostsApi, but lists them in a different order, with
 * VoteCoreApi first. The constructor and create only keep the providers. get resolves them in that
 * order and passes the results by position to the static provideContentPostComponent, which also
 * accepts ready-made objects. The product goes through a non-null check before it is handed back.
 */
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
  /**
   * The module instance on which provideContentPostComponent is invoked for every get call.
   */
  private final DependenciesModule module;

  /**
   * Leads the argument list here, whereas in the content news factory VoteCoreApi sits in the
   * middle. Argument lists cannot be copied between the two factories.
   */
  private final Provider<VoteCoreApi> voteCoreApiProvider;

  /**
   * Gives the post component the same kind of ContentCoreComponent that the content news factory
   * takes. It is resolved second, after VoteCoreApi.
   */
  private final Provider<ContentCoreComponent> contentCoreComponentProvider;

  /**
   * One of two inputs that appear here but not in the content news factory; PostsApi is the other.
   */
  private final Provider<PredictionsApi> predictionsApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<ComplaintsApi> complaintsApiProvider;

  /**
   * First of two same-typed CommentsComponent providers. Its position decides which
   * CommentsComponent parameter of the module method receives its value.
   */
  private final Provider<CommentsComponent> commentsComponentProvider;

  /**
   * Second CommentsComponent provider. The type system cannot catch an exchange of this field with
   * the previous one, so order has to be preserved by hand in the constructor, create and get.
   */
  private final Provider<CommentsComponent> commentsComponent2Provider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<PostsApi> postsApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  /**
   * Keeps the module and the sixteen providers as given. No provider is called and no argument is
   * checked until get.
   */
  public DependenciesModule_ProvideContentPostComponentFactory(DependenciesModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ContentCoreComponent> contentCoreComponentProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<CommentsComponent> commentsComponentProvider, Provider<CommentsComponent> commentsComponent2Provider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PostsApi> postsApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
    this.module = module;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.contentCoreComponentProvider = contentCoreComponentProvider;
    this.predictionsApiProvider = predictionsApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.complaintsApiProvider = complaintsApiProvider;
    this.commentsComponentProvider = commentsComponentProvider;
    this.commentsComponent2Provider = commentsComponent2Provider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.postsApiProvider = postsApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.userApiProvider = userApiProvider;
    this.adminApiProvider = adminApiProvider;
  }

  /**
   * Builds the factory with the same parameter order as the constructor; any change there must be
   * mirrored here.
   */
  public static DependenciesModule_ProvideContentPostComponentFactory create(DependenciesModule module, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ContentCoreComponent> contentCoreComponentProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<CommentsComponent> commentsComponentProvider, Provider<CommentsComponent> commentsComponent2Provider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<PostsApi> postsApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
    return new DependenciesModule_ProvideContentPostComponentFactory(module, voteCoreApiProvider, contentCoreComponentProvider, predictionsApiProvider, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider, complaintsApiProvider, commentsComponentProvider, commentsComponent2Provider, adsCoreApiProvider, analyticsApiProvider, appNavigatorProvider, postsApiProvider, blAdsApiProvider, userApiProvider, adminApiProvider);
  }

  public static ContentPostComponent provideContentPostComponent(DependenciesModule instance, VoteCoreApi voteCoreApi, ContentCoreComponent contentCoreComponent, PredictionsApi predictionsApi, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, ComplaintsApi complaintsApi, CommentsComponent commentsComponent, CommentsComponent commentsComponent2, AdsCoreApi adsCoreApi, AnalyticsApi analyticsApi, AppNavigator appNavigator, PostsApi postsApi, BlAdsApi blAdsApi, UserApi userApi, AdminApi adminApi) {
    // Passes the sixteen values on unchanged and throws if the module yields null. A
    // ContentPostComponent returned from here is therefore never null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentPostComponent(voteCoreApi, contentCoreComponent, predictionsApi, commonUtilsApi, networkModule, settingsCoreApi, complaintsApi, commentsComponent, commentsComponent2, adsCoreApi, analyticsApi, appNavigator, postsApi, blAdsApi, userApi, adminApi));
  }

  @Override
  public ContentPostComponent get() {
    // Resolves the sixteen providers in field order and then calls the static helper. Every get
    // repeats all of these calls, and a failing provider prevents both the later providers and the
    // module method from running.
    return provideContentPostComponent(module, voteCoreApiProvider.get(), contentCoreComponentProvider.get(), predictionsApiProvider.get(), commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), complaintsApiProvider.get(), commentsComponentProvider.get(), commentsComponent2Provider.get(), adsCoreApiProvider.get(), analyticsApiProvider.get(), appNavigatorProvider.get(), postsApiProvider.get(), blAdsApiProvider.get(), userApiProvider.get(), adminApiProvider.get());
  }
}
