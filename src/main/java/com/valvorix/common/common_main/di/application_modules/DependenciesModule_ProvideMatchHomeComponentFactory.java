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
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<TeamsApi> teamsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<PredictionsApi> predictionsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<AdminApi> blockingProvider;

  private final Provider<ComplaintsApi> complaintsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AuthApi> authProvider;

  public DependenciesModule_ProvideMatchHomeComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<TeamsApi> teamsProvider, Provider<SettingsCoreApi> networkProvider, Provider<PredictionsApi> predictionsProvider, Provider<BlAdsApi> sharingProvider, Provider<AdminApi> blockingProvider, Provider<ComplaintsApi> complaintsProvider, Provider<UserApi> userProvider, Provider<AuthApi> authProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.teamsProvider = teamsProvider;
    this.networkProvider = networkProvider;
    this.predictionsProvider = predictionsProvider;
    this.sharingProvider = sharingProvider;
    this.blockingProvider = blockingProvider;
    this.complaintsProvider = complaintsProvider;
    this.userProvider = userProvider;
    this.authProvider = authProvider;
  }

  public static DependenciesModule_ProvideMatchHomeComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<TeamsApi> teamsProvider, Provider<SettingsCoreApi> networkProvider, Provider<PredictionsApi> predictionsProvider, Provider<BlAdsApi> sharingProvider, Provider<AdminApi> blockingProvider, Provider<ComplaintsApi> complaintsProvider, Provider<UserApi> userProvider, Provider<AuthApi> authProvider) {
    return new DependenciesModule_ProvideMatchHomeComponentFactory(module, settingsProvider, routerProvider, apiProvider, teamsProvider, networkProvider, predictionsProvider, sharingProvider, blockingProvider, complaintsProvider, userProvider, authProvider);
  }

  public static MatchHomeComponentDependencies provideMatchHomeComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, NetworkModule api, TeamsApi teams, SettingsCoreApi network, PredictionsApi predictions, BlAdsApi sharing, AdminApi blocking, ComplaintsApi complaints, UserApi user, AuthApi auth) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHomeComponent(settings, router, api, teams, network, predictions, sharing, blocking, complaints, user, auth));
  }

  @Override
  public MatchHomeComponentDependencies get() {
    return provideMatchHomeComponent(module, settingsProvider.get(), routerProvider.get(), apiProvider.get(), teamsProvider.get(), networkProvider.get(), predictionsProvider.get(), sharingProvider.get(), blockingProvider.get(), complaintsProvider.get(), userProvider.get(), authProvider.get());
  }
}
