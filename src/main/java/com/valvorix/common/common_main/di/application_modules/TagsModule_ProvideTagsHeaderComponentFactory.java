/*
 * Hands a TagsHeaderComponent to a Dagger graph using a TagsModule and five dependency Providers.
 * Each get() asks every Provider for a value and passes the values through the static method of
 * the same name to the module's provideTagsHeaderComponent. That static method turns a null result
 * into a NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The Providers keep one order in the fields, the constructor, create and both provide calls:
 * utils, navigator, network, settings, analytics.
 */
public final class TagsModule_ProvideTagsHeaderComponentFactory implements Factory<TagsHeaderComponent> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Stores Providers only; no dependency is touched until get().
   */
  public TagsModule_ProvideTagsHeaderComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  public static TagsModule_ProvideTagsHeaderComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AnalyticsApi> analyticsApiProvider) {
    return new TagsModule_ProvideTagsHeaderComponentFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkModuleProvider, settingsCoreApiProvider, analyticsApiProvider);
  }

  public static TagsHeaderComponent provideTagsHeaderComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, AppNavigator appNavigator, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, AnalyticsApi analyticsApi) {
    // With this null check, a module that returns null fails at the point of request.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsHeaderComponent(commonUtilsApi, appNavigator, networkModule, settingsCoreApi, analyticsApi));
  }

  @Override
  public TagsHeaderComponent get() {
    // Each Provider is called once per request, left to right; nothing is cached, so two get()
    // calls invoke the module twice.
    return provideTagsHeaderComponent(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), analyticsApiProvider.get());
  }
}
