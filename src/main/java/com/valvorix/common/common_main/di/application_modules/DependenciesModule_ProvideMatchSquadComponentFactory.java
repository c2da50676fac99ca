package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchSquadComponentFactory implements Factory<MatchSquadDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<PlayersApi> playersProvider;

  public DependenciesModule_ProvideMatchSquadComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<BlAdsApi> sharingProvider, Provider<PlayersApi> playersProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.sharingProvider = sharingProvider;
    this.playersProvider = playersProvider;
  }

  public static DependenciesModule_ProvideMatchSquadComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<BlAdsApi> sharingProvider, Provider<PlayersApi> playersProvider) {
    return new DependenciesModule_ProvideMatchSquadComponentFactory(module, settingsProvider, routerProvider, apiProvider, networkProvider, sharingProvider, playersProvider);
  }

  public static MatchSquadDependencies provideMatchSquadComponent(DependenciesModule instance, CommonUtilsApi settings, AppNavigator router, NetworkModule api, SettingsCoreApi network, BlAdsApi sharing, PlayersApi players) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadComponent(settings, router, api, network, sharing, players));
  }

  @Override
  public MatchSquadDependencies get() {
    return provideMatchSquadComponent(module, settingsProvider.get(), routerProvider.get(), apiProvider.get(), networkProvider.get(), sharingProvider.get(), playersProvider.get());
  }
}
