package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreVotingComponentFactory implements Factory<VoteCoreApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  public DependenciesModule_ProvideCoreVotingComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
  }

  public static DependenciesModule_ProvideCoreVotingComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider) {
    return new DependenciesModule_ProvideCoreVotingComponentFactory(module, settingsProvider, apiProvider, networkProvider);
  }

  public static VoteCoreApi provideCoreVotingComponent(DependenciesModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreVotingComponent(settings, api, network));
  }

  @Override
  public VoteCoreApi get() {
    return provideCoreVotingComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get());
  }
}
