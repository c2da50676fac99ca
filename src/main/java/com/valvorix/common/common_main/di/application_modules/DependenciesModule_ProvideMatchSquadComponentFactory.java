/*
 * Supplies MatchSquadDependencies to a Dagger object graph from six dependencies, ending with
 * PlayersApi. create keeps the module and the Providers. get() resolves each Provider and passes
 * the values through the static provideMatchSquadComponent helper, which calls the module and
 * rejects null. No result is kept between calls.
 */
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
  /**
   * Module whose provideMatchSquadComponent method produces the returned value. It is not
   * null-checked at construction.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  /**
   * PlayersApi is the one dependency here that the broadcast factory does not also take; it is
   * resolved last.
   */
  private final Provider<PlayersApi> playersApiProvider;

  /**
   * Assigns the seven arguments as given. The six Provider types are distinct, so passing them in
   * the wrong order is a compile error.
   */
  public DependenciesModule_ProvideMatchSquadComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<PlayersApi> playersApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.playersApiProvider = playersApiProvider;
  }

  /**
   * Static wrapper that forwards to the constructor unchanged.
   */
  public static DependenciesModule_ProvideMatchSquadComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<PlayersApi> playersApiProvider) {
    return new DependenciesModule_ProvideMatchSquadComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkModuleProvider, settingsCoreApiProvider, blAdsApiProvider, playersApiProvider);
  }

  public static MatchSquadDependencies provideMatchSquadComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, BlAdsApi blAdsApi, PlayersApi playersApi) {
    // Throws a NullPointerException, through checkNotNullFromProvides, if the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadComponent(commonUtilsApi, appNavigator, networkModule, settingsCoreApi, blAdsApi, playersApi));
  }

  @Override
  public MatchSquadDependencies get() {
    // Resolves the Providers in argument order, from CommonUtilsApi to PlayersApi, and calls the
    // module again on every get().
    return provideMatchSquadComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), blAdsApiProvider.get(), playersApiProvider.get());
  }
}
