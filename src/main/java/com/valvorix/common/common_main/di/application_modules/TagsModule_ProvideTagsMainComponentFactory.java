package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagsMainComponentFactory implements Factory<TagsMainDependencies> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<TeamsApi> teamsProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<AppNavigator> routerProvider;

  public TagsModule_ProvideTagsMainComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<TeamsApi> teamsProvider, Provider<UserApi> userProvider, Provider<AppNavigator> routerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.teamsProvider = teamsProvider;
    this.userProvider = userProvider;
    this.routerProvider = routerProvider;
  }

  public static TagsModule_ProvideTagsMainComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<TeamsApi> teamsProvider, Provider<UserApi> userProvider, Provider<AppNavigator> routerProvider) {
    return new TagsModule_ProvideTagsMainComponentFactory(module, settingsProvider, apiProvider, networkProvider, teamsProvider, userProvider, routerProvider);
  }

  public static TagsMainDependencies provideTagsMainComponent(TagsModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network, TeamsApi teams, UserApi user, AppNavigator router) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagsMainComponent(settings, api, network, teams, user, router));
  }

  @Override
  public TagsMainDependencies get() {
    return provideTagsMainComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get(), teamsProvider.get(), userProvider.get(), routerProvider.get());
  }
}
