package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreMatchesComponentFactory implements Factory<MatchesApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<DatabaseComponent> databaseProvider;

  public DependenciesModule_ProvideCoreMatchesComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider, Provider<DatabaseComponent> databaseProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  public static DependenciesModule_ProvideCoreMatchesComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider, Provider<DatabaseComponent> databaseProvider) {
    return new DependenciesModule_ProvideCoreMatchesComponentFactory(module, settingsProvider, networkProvider, apiProvider, databaseProvider);
  }

  public static MatchesApi provideCoreMatchesComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, NetworkModule api, DatabaseComponent database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreMatchesComponent(settings, network, api, database));
  }

  @Override
  public MatchesApi get() {
    return provideCoreMatchesComponent(module, settingsProvider.get(), networkProvider.get(), apiProvider.get(), databaseProvider.get());
  }
}
