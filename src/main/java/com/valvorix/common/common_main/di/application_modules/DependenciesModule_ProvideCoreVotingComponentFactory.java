/*
 * Supplies a VoteCoreApi from DependenciesModule.provideCoreVotingComponent, built from a
 * CommonUtilsApi, a NetworkModule and a SettingsCoreApi. get() resolves each provider on each call
 * and passes the values through the static provideCoreVotingComponent, which throws on a null
 * result; the factory caches nothing.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreVotingComponentFactory implements Factory<VoteCoreApi> {
  /**
   * Set once in the constructor and reused by every get().
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  public DependenciesModule_ProvideCoreVotingComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  public static DependenciesModule_ProvideCoreVotingComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider) {
    // Same as calling the constructor; arguments are stored as given.
    return new DependenciesModule_ProvideCoreVotingComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider);
  }

  public static VoteCoreApi provideCoreVotingComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi) {
    // A null VoteCoreApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreVotingComponent(commonUtilsApi, networkModule, settingsCoreApi));
  }

  @Override
  public VoteCoreApi get() {
    // Arguments are resolved left to right; if a provider throws, later providers and the module
    // method are not reached.
    return provideCoreVotingComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get());
  }
}
