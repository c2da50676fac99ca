/*
 * Supplies MatchBroadcastDependencies to a Dagger object graph from five dependencies:
 * CommonUtilsApi, AppNavigator, NetworkModule, SettingsCoreApi and BlAdsApi. create stores the
 * module and the Providers. get() resolves the Providers and routes the values through the static
 * provideMatchBroadcastComponent helper, which calls the module and rejects a null result. No
 * result is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideMatchBroadcastComponentFactory implements Factory<MatchBroadcastDependencies> {
  /**
   * Module instance that builds the result. It is used only inside get(), so a null here fails
   * only when get() runs.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  /**
   * Keeps the Providers without resolving them, which defers any work they do until get().
   */
  public DependenciesModule_ProvideMatchBroadcastComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
  }

  public static DependenciesModule_ProvideMatchBroadcastComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider) {
    return new DependenciesModule_ProvideMatchBroadcastComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkModuleProvider, settingsCoreApiProvider, blAdsApiProvider);
  }

  public static MatchBroadcastDependencies provideMatchBroadcastComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, BlAdsApi blAdsApi) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null,
    // instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchBroadcastComponent(commonUtilsApi, appNavigator, networkModule, settingsCoreApi, blAdsApi));
  }

  @Override
  public MatchBroadcastDependencies get() {
    // Resolves the five Providers in argument order, from CommonUtilsApi to BlAdsApi, on every
    // call. An exception from any one of them stops the call before the module is reached.
    return provideMatchBroadcastComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), blAdsApiProvider.get());
  }
}
