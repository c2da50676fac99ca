package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_bl.user_content.di.UserContentApi;
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguagesProvider;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.AuthApi;
import com.valvorix.core.core_auth.di.SocialAuth;
import com.valvorix.core.core_auth.di.SocialSignOut;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.feature.feature_profile.di.ProfileComponentDependencies;
import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideProfileComponentFactory implements Factory<ProfileComponentDependencies> {
  private final DependenciesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<VoteCoreApi> votingProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<CommentsComponent> commentsProvider;

  private final Provider<UserContentApi> userContentProvider;

  private final Provider<AuthApi> authProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<SocialAuth> socialAuthProvider;

  private final Provider<SocialSignOut> socialSignOutProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<PredictionsApi> predictionsProvider;

  private final Provider<LanguagesProvider> loggerProvider;

  private final Provider<DiscussionsApi> favoritesProvider;

  private final Provider<CountriesApi> leaguesProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<SubscriptionsApi> adsProvider;

  private final Provider<AdminApi> blockingProvider;

  private final Provider<SettingsModuleApi> userPreferencesProvider;

  private final Provider<CommonMainComponent> commonMainProvider;

  public DependenciesModule_ProvideProfileComponentFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<VoteCoreApi> votingProvider, Provider<CommonUtilsApi> settingsProvider, Provider<CommentsComponent> commentsProvider, Provider<UserContentApi> userContentProvider, Provider<AuthApi> authProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<SocialAuth> socialAuthProvider, Provider<SocialSignOut> socialSignOutProvider, Provider<AppNavigator> routerProvider, Provider<ComplaintsApi> complaintsProvider, Provider<PredictionsApi> predictionsProvider, Provider<LanguagesProvider> loggerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<CountriesApi> leaguesProvider, Provider<UserApi> userProvider, Provider<SubscriptionsApi> adsProvider, Provider<AdminApi> blockingProvider, Provider<SettingsModuleApi> userPreferencesProvider, Provider<CommonMainComponent> commonMainProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.votingProvider = votingProvider;
    this.settingsProvider = settingsProvider;
    this.commentsProvider = commentsProvider;
    this.userContentProvider = userContentProvider;
    this.authProvider = authProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizationProvider = localizationProvider;
    this.socialAuthProvider = socialAuthProvider;
    this.socialSignOutProvider = socialSignOutProvider;
    this.routerProvider = routerProvider;
    this.complaintsProvider = complaintsProvider;
    this.predictionsProvider = predictionsProvider;
    this.loggerProvider = loggerProvider;
    this.favoritesProvider = favoritesProvider;
    this.leaguesProvider = leaguesProvider;
    this.userProvider = userProvider;
    this.adsProvider = adsProvider;
    this.blockingProvider = blockingProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.commonMainProvider = commonMainProvider;
  }

  public static DependenciesModule_ProvideProfileComponentFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<VoteCoreApi> votingProvider, Provider<CommonUtilsApi> settingsProvider, Provider<CommentsComponent> commentsProvider, Provider<UserContentApi> userContentProvider, Provider<AuthApi> authProvider, Provider<AdsCoreApi> analyticsProvider, Provider<AnalyticsApi> localizationProvider, Provider<SocialAuth> socialAuthProvider, Provider<SocialSignOut> socialSignOutProvider, Provider<AppNavigator> routerProvider, Provider<ComplaintsApi> complaintsProvider, Provider<PredictionsApi> predictionsProvider, Provider<LanguagesProvider> loggerProvider, Provider<DiscussionsApi> favoritesProvider, Provider<CountriesApi> leaguesProvider, Provider<UserApi> userProvider, Provider<SubscriptionsApi> adsProvider, Provider<AdminApi> blockingProvider, Provider<SettingsModuleApi> userPreferencesProvider, Provider<CommonMainComponent> commonMainProvider) {
    return new DependenciesModule_ProvideProfileComponentFactory(module, contextProvider, apiProvider, networkProvider, votingProvider, settingsProvider, commentsProvider, userContentProvider, authProvider, analyticsProvider, localizationProvider, socialAuthProvider, socialSignOutProvider, routerProvider, complaintsProvider, predictionsProvider, loggerProvider, favoritesProvider, leaguesProvider, userProvider, adsProvider, blockingProvider, userPreferencesProvider, commonMainProvider);
  }

  public static ProfileComponentDependencies provideProfileComponent(DependenciesModule instance, Context context, NetworkModule api, SettingsCoreApi network, VoteCoreApi voting, CommonUtilsApi settings, CommentsComponent comments, UserContentApi userContent, AuthApi auth, AdsCoreApi analytics, AnalyticsApi localization, SocialAuth socialAuth, SocialSignOut socialSignOut, AppNavigator router, ComplaintsApi complaints, PredictionsApi predictions, LanguagesProvider logger, DiscussionsApi favorites, CountriesApi leagues, UserApi user, SubscriptionsApi ads, AdminApi blocking, SettingsModuleApi userPreferences, CommonMainComponent commonMain) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileComponent(context, api, network, voting, settings, comments, userContent, auth, analytics, localization, socialAuth, socialSignOut, router, complaints, predictions, logger, favorites, leagues, user, ads, blocking, userPreferences, commonMain));
  }

  @Override
  public ProfileComponentDependencies get() {
    return provideProfileComponent(module, contextProvider.get(), apiProvider.get(), networkProvider.get(), votingProvider.get(), settingsProvider.get(), commentsProvider.get(), userContentProvider.get(), authProvider.get(), analyticsProvider.get(), localizationProvider.get(), socialAuthProvider.get(), socialSignOutProvider.get(), routerProvider.get(), complaintsProvider.get(), predictionsProvider.get(), loggerProvider.get(), favoritesProvider.get(), leaguesProvider.get(), userProvider.get(), adsProvider.get(), blockingProvider.get(), userPreferencesProvider.get(), commonMainProvider.get());
  }
}
