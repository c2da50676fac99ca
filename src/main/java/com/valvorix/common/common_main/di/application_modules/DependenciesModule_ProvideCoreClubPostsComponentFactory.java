package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.club_posts.di.ClubPostsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreClubPostsComponentFactory implements Factory<ClubPostsApi> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<NetworkModule> apiProvider;

  public DependenciesModule_ProvideCoreClubPostsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.apiProvider = apiProvider;
  }

  public static DependenciesModule_ProvideCoreClubPostsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<NetworkModule> apiProvider) {
    return new DependenciesModule_ProvideCoreClubPostsComponentFactory(module, settingsProvider, networkProvider, apiProvider);
  }

  public static ClubPostsApi provideCoreClubPostsComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, NetworkModule api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreClubPostsComponent(settings, network, api));
  }

  @Override
  public ClubPostsApi get() {
    return provideCoreClubPostsComponent(module, settingsProvider.get(), networkProvider.get(), apiProvider.get());
  }
}
