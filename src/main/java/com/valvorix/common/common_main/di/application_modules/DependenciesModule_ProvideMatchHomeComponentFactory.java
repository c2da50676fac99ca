/*
 * Supplies MatchHomeComponentDependencies to a Dagger object graph from eleven dependencies,
 * covering navigation, network, teams, settings, predictions, ads, admin, complaints, user and
 * auth APIs. create stores the module and one Provider for each dependency. get() resolves them
 * all and passes the values through the static provideMatchHomeComponent helper to the module
 * method of the same name. The helper rejects a null result, and every get() repeats the full
 * chain with no cached value.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_auth.di.AuthApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.match.feature_match_home.di.MatchHomeComponentDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchHomeComponentFactory implements Factory<MatchHomeComponentDependencies> {
  /**
   * Module whose provideMatchHomeComponent method builds the result. A null module is not caught
   * here and surfaces as a NullPointerException at get().
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  /**
   * The Provider fields are kept in the same order as the module method's parameters, from
   * CommonUtilsApi to AuthApi. get() relies on that order when it passes the resolved values.
   */
  private final Provider<TeamsApi> teamsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<PredictionsApi> predictionsApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  /**
   * The complaints API is imported from a different package root than the other dependencies but
   * is wired the same way as the rest.
   */
  private final Provider<ComplaintsApi> complaintsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Assigns all twelve arguments without checks. Because the eleven Provider types differ, an
   * argument placed in the wrong slot fails to compile.
   */
  public DependenciesModule_ProvideMatchHomeComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<TeamsApi> teamsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AdminApi> adminApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<UserApi> userApiProvider, Provider<AuthApi> authApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.teamsApiProvider = teamsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.predictionsApiProvider = predictionsApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.complaintsApiProvider = complaintsApiProvider;
    this.userApiProvider = userApiProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Equivalent to calling the constructor directly; it forwards the twelve arguments unchanged.
   */
  public static DependenciesModule_ProvideMatchHomeComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<TeamsApi> teamsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<PredictionsApi> predictionsApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AdminApi> adminApiProvider, Provider<ComplaintsApi> complaintsApiProvider, Provider<UserApi> userApiProvider, Provider<AuthApi> authApiProvider) {
    return new DependenciesModule_ProvideMatchHomeComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkModuleProvider, teamsApiProvider, settingsCoreApiProvider, predictionsApiProvider, blAdsApiProvider, adminApiProvider, complaintsApiProvider, userApiProvider, authApiProvider);
  }

  public static MatchHomeComponentDependencies provideMatchHomeComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, NetworkModule networkModule, TeamsApi teamsApi, SettingsCoreApi settingsCoreApi, PredictionsApi predictionsApi, BlAdsApi blAdsApi, AdminApi adminApi, ComplaintsApi complaintsApi, UserApi userApi, AuthApi authApi) {
    // Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException if
    // the module returns null instead of a MatchHomeComponentDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHomeComponent(commonUtilsApi, appNavigator, networkModule, teamsApi, settingsCoreApi, predictionsApi, blAdsApi, adminApi, complaintsApi, userApi, authApi));
  }

  @Override
  public MatchHomeComponentDependencies get() {
    // Resolves the eleven Providers left to right on every call. The first one that throws stops
    // the chain, so neither the module nor the later Providers run.
    return provideMatchHomeComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkModuleProvider.get(), teamsApiProvider.get(), settingsCoreApiProvider.get(), predictionsApiProvider.get(), blAdsApiProvider.get(), adminApiProvider.get(), complaintsApiProvider.get(), userApiProvider.get(), authApiProvider.get());
  }
}
