/*
 * Provides TagsMainDependencies to a Dagger graph through a TagsModule and six dependency
 * Providers. get() collects a value from each Provider and calls the static
 * provideTagsMainComponent. That method forwards the values to the module method of the same name
 * and throws if it returns null. The bound type is TagsMainDependencies even though the methods
 * say Component, so injection sites ask for TagsMainDependencies.
 */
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

/**
 * The graph keys this binding on the type argument TagsMainDependencies.
 */
public final class TagsModule_ProvideTagsMainComponentFactory implements Factory<TagsMainDependencies> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<TeamsApi> teamsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Holds Providers, not values, so teams, user and the rest are created only when get() runs.
   */
  public TagsModule_ProvideTagsMainComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.teamsApiProvider = teamsApiProvider;
    this.userApiProvider = userApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static TagsModule_ProvideTagsMainComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<TeamsApi> teamsApiProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new TagsModule_ProvideTagsMainComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider, teamsApiProvider, userApiProvider, appNavigatorProvider);
  }

  public static TagsMainDependencies provideTagsMainComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, TeamsApi teamsApi, UserApi userApi, AppNavigator appNavigator) {
    // A null from the module surfaces here as NullPointerException, not later at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsMainComponent(commonUtilsApi, networkModule, settingsCoreApi, teamsApi, userApi, appNavigator));
  }

  @Override
  public TagsMainDependencies get() {
    // The Providers are queried in field order on each call, and a failure in one skips all after
    // it.
    return provideTagsMainComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), teamsApiProvider.get(), userApiProvider.get(), appNavigatorProvider.get());
  }
}
