/*
 * Assembles a ContentNewsComponent from fourteen inputs by delegating to
 * DependenciesModule.provideContentNewsComponent. The inputs include an already built
 * ContentCoreComponent, a NetworkModule and two separately supplied CommentsComponent instances.
 * The constructor, or create, only stores one provider per input. get resolves them in declaration
 * order and hands the results by position to the static provideContentNewsComponent, which callers
 * holding ready objects can also use directly. The result passes a non-null check before it is
 * returned.
 */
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
  /**
   * Holds the provideContentNewsComponent method that does the real work. The factory adds only
   * provider resolution and the null check around it.
   */
  private final DependenciesModule module;

  /**
   * ContentCoreComponent is the type DependenciesModule_ProvideContentCoreComponentFactory yields.
   * get resolves it first, before any other input and before the module method runs.
   */
  private final Provider<ContentCoreComponent> contentCoreComponentProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * First of two inputs of the same CommentsComponent type. Only their position tells them apart,
   * and it must match the first CommentsComponent parameter of the module method.
   */
  private final Provider<CommentsComponent> commentsComponentProvider;

  /**
   * Second CommentsComponent source, kept in its own field. Because both fields have the same
   * type, swapping them at any step would still compile but would hand each instance to the
   * other's parameter.
   */
  private final Provider<CommentsComponent> commentsComponent2Provider;

  private final Provider<VoteCoreApi> voteCoreApiProvider;

  private final Provider<ComplaintsApi> complaintsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  /**
   * Stores all fourteen providers without checking them and without calling any of them. Nothing
   * is resolved until get runs.
   */
  public DependenciesModule_ProvideContentNewsComponentFactory(DependenciesModule module, Provider<ContentCoreComponent> contentCoreComponentProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<CommentsComponent> commentsComponentProvider, Provider<CommentsComponent> commentsComponent2Provider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
    this.module = module;
    this.contentCoreComponentProvider = contentCoreComponentProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.commentsComponentProvider = commentsComponentProvider;
    this.commentsComponent2Provider = commentsComponent2Provider;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.complaintsApiProvider = complaintsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.userApiProvider = userApiProvider;
    this.adminApiProvider = adminApiProvider;
  }

  /**
   * Static form of the constructor. Argument order must follow the constructor exactly; several
   * neighbouring parameters share a type, so a misordered call may still compile.
   */
  public static DependenciesModule_ProvideContentNewsComponentFactory create(DependenciesModule module, Provider<ContentCoreComponent> contentCoreComponentProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<CommentsComponent> commentsComponentProvider, Provider<CommentsComponent> commentsComponent2Provider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<UserApi> userApiProvider, Provider<AdminApi> adminApiProvider) {
    return new DependenciesModule_ProvideContentNewsComponentFactory(module, contentCoreComponentProvider, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider, adsCoreApiProvider, analyticsApiProvider, commentsComponentProvider, commentsComponent2Provider, voteCoreApiProvider, complaintsApiProvider, appNavigatorProvider, blAdsApiProvider, userApiProvider, adminApiProvider);
  }

  public static ContentNewsComponent provideContentNewsComponent(DependenciesModule instance, ContentCoreComponent contentCoreComponent, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, AdsCoreApi adsCoreApi, AnalyticsApi analyticsApi, CommentsComponent commentsComponent, CommentsComponent commentsComponent2, VoteCoreApi voteCoreApi, ComplaintsApi complaintsApi, AppNavigator appNavigator, BlAdsApi blAdsApi, UserApi userApi, AdminApi adminApi) {
    // Forwards every argument by position to the module and rejects a null result with an
    // exception, so callers never see a null ContentNewsComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideContentNewsComponent(contentCoreComponent, commonUtilsApi, networkModule, settingsCoreApi, adsCoreApi, analyticsApi, commentsComponent, commentsComponent2, voteCoreApi, complaintsApi, appNavigator, blAdsApi, userApi, adminApi));
  }

  @Override
  public ContentNewsComponent get() {
    // Calls each provider once, from contentCoreComponentProvider through adminApiProvider. A
    // fresh set of inputs is fetched for every get, and an exception in any provider stops the
    // chain before the module method runs.
    return provideContentNewsComponent(module, contentCoreComponentProvider.get(), commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsApiProvider.get(), commentsComponentProvider.get(), commentsComponent2Provider.get(), voteCoreApiProvider.get(), complaintsApiProvider.get(), appNavigatorProvider.get(), blAdsApiProvider.get(), userApiProvider.get(), adminApiProvider.get());
  }
}
