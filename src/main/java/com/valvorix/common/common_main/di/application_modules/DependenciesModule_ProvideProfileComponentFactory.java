/*
 * Assembles the profile feature's dependency object, the widest set of inputs in this package. It
 * takes the module instance plus twenty-three providers covering Android Context, networking,
 * settings, voting, comments, user content, auth, social sign-in and sign-out, ads, analytics,
 * navigation, complaints, predictions, languages, discussions, countries, user, subscriptions,
 * admin and the main component. Each get() call resolves every provider once, in declaration
 * order, and hands the values to the module's provideProfileComponent; a null result becomes an
 * exception. The factory keeps only the references it was built with and caches nothing, so
 * repeated get() calls repeat the whole resolution.
 */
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
  /**
   * The module owns the construction logic; this factory only gathers arguments and forwards them
   * by position to its provideProfileComponent.
   */
  private final DependenciesModule module;

  /**
   * Android Context input; which context it is depends on the binding that feeds this provider,
   * not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<VoteCoreApi> voteCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * A whole component is taken here as a plain input. Resolving it happens inside get() before the
   * module method runs, so any cost or failure in producing it surfaces there.
   */
  private final Provider<CommentsComponent> commentsComponentProvider;

  private final Provider<UserContentApi> userContentApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Sign-in and sign-out are separate providers and separate arguments, so each can be bound or
   * replaced on its own.
   */
  private final Provider<SocialAuth> socialAuthProvider;

  private final Provider<SocialSignOut> socialSignOutProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ComplaintsApi> complaintsApiProvider;

  private final Provider<PredictionsApi> predictionsApiProvider;

  /**
   * Provider for the LanguagesProvider argument, which the module method takes sixteenth.
   */
  private final Provider<LanguagesProvider> languagesProviderProvider;

  private final Provider<DiscussionsApi> discussionsApiProvider;

  private final Provider<CountriesApi> countriesApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  /**
   * SettingsCoreApi and SettingsModuleApi are distinct declared types, each going to its own
   * parameter of the module method.
   */
  private final Provider<SettingsModuleApi> settingsModuleApiProvider;

  /**
   * This is the last constructor argument and the last module argument. Adding or removing an
   * input means changing the constructor, create, the static method and get() together so the
   * positions still line up.
   */
  private final Provider<CommonMainComponent> commonMainComponentProvider;

  /**
   * Stores references only; no provider is called here, so constructing the factory cannot fail on
   * a dependency value.
   */
  public DependenciesModule_ProvideProfileComponentFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<CommentsComponent> commentsComponentProvider, Provider<UserContentApi> userContentApiProvider, Provider<AuthApi> authApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SocialAuth> socialAuthProvider, Provider<SocialSignOut> socialSignOutProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<LanguagesProvider> languagesProviderProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<CountriesApi> countriesApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<AdminApi> adminApiProvider, Provider<SettingsModuleApi> settingsModuleApiProvider, Provider<CommonMainComponent> commonMainComponentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.voteCoreApiProvider = voteCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.commentsComponentProvider = commentsComponentProvider;
    this.userContentApiProvider = userContentApiProvider;
    this.authApiProvider = authApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.socialAuthProvider = socialAuthProvider;
    this.socialSignOutProvider = socialSignOutProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.complaintsApiProvider = complaintsApiProvider;
    this.predictionsApiProvider = predictionsApiProvider;
    this.languagesProviderProvider = languagesProviderProvider;
    this.discussionsApiProvider = discussionsApiProvider;
    this.countriesApiProvider = countriesApiProvider;
    this.userApiProvider = userApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.settingsModuleApiProvider = settingsModuleApiProvider;
    this.commonMainComponentProvider = commonMainComponentProvider;
  }

  /**
   * Static equivalent of the constructor, with the identical twenty-four-parameter order.
   */
  public static DependenciesModule_ProvideProfileComponentFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<VoteCoreApi> voteCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<CommentsComponent> commentsComponentProvider, Provider<UserContentApi> userContentApiProvider, Provider<AuthApi> authApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SocialAuth> socialAuthProvider, Provider<SocialSignOut> socialSignOutProvider, Provider<AppNavigator> appNavigatorProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<LanguagesProvider> languagesProviderProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<CountriesApi> countriesApiProvider, Provider<UserApi> userApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<AdminApi> adminApiProvider, Provider<SettingsModuleApi> settingsModuleApiProvider, Provider<CommonMainComponent> commonMainComponentProvider) {
    return new DependenciesModule_ProvideProfileComponentFactory(module, contextProvider, networkModuleProvider, settingsCoreApiProvider, voteCoreApiProvider, commonUtilsApiProvider, commentsComponentProvider, userContentApiProvider, authApiProvider, adsCoreApiProvider, analyticsApiProvider, socialAuthProvider, socialSignOutProvider, appNavigatorProvider, complaintsApiProvider, predictionsApiProvider, languagesProviderProvider, discussionsApiProvider, countriesApiProvider, userApiProvider, subscriptionsApiProvider, adminApiProvider, settingsModuleApiProvider, commonMainComponentProvider);
  }

  /**
   * Lets a caller that already holds all twenty-three values skip the providers.
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
   * ProfileComponentDependencies from here is never null.
   */
  public static ProfileComponentDependencies provideProfileComponent(DependenciesModule instance, Context context, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, VoteCoreApi voteCoreApi, CommonUtilsApi commonUtilsApi, CommentsComponent commentsComponent, UserContentApi userContentApi, AuthApi authApi, AdsCoreApi adsCoreApi, AnalyticsApi analyticsApi, SocialAuth socialAuth, SocialSignOut socialSignOut, AppNavigator appNavigator, ComplaintsApi complaintsApi, PredictionsApi predictionsApi, LanguagesProvider languagesProvider, DiscussionsApi discussionsApi, CountriesApi countriesApi, UserApi userApi, SubscriptionsApi subscriptionsApi, AdminApi adminApi, SettingsModuleApi settingsModuleApi, CommonMainComponent commonMainComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileComponent(context, networkModule, settingsCoreApi, voteCoreApi, commonUtilsApi, commentsComponent, userContentApi, authApi, adsCoreApi, analyticsApi, socialAuth, socialSignOut, appNavigator, complaintsApi, predictionsApi, languagesProvider, discussionsApi, countriesApi, userApi, subscriptionsApi, adminApi, settingsModuleApi, commonMainComponent));
  }

  @Override
  public ProfileComponentDependencies get() {
    // Java evaluates these arguments left to right, so contextProvider is queried first and
    // commonMainComponentProvider last. An exception from any provider stops the remaining ones
    // and the module call. Every call repeats all twenty-three lookups, so any sharing of
    // instances depends on the providers' own scoping.
    return provideProfileComponent(module, contextProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), voteCoreApiProvider.get(), commonUtilsApiProvider.get(), commentsComponentProvider.get(), userContentApiProvider.get(), authApiProvider.get(), adsCoreApiProvider.get(), analyticsApiProvider.get(), socialAuthProvider.get(), socialSignOutProvider.get(), appNavigatorProvider.get(), complaintsApiProvider.get(), predictionsApiProvider.get(), languagesProviderProvider.get(), discussionsApiProvider.get(), countriesApiProvider.get(), userApiProvider.get(), subscriptionsApiProvider.get(), adminApiProvider.get(), settingsModuleApiProvider.get(), commonMainComponentProvider.get());
  }
}
