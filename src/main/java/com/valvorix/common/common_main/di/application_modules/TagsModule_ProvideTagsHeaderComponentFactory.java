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

public final class TagsModule_ProvideTagsHeaderComponentFactory implements Factory<TagsHeaderComponent> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  public TagsModule_ProvideTagsHeaderComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AnalyticsApi> localizationProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.localizationProvider = localizationProvider;
  }

  public static TagsModule_ProvideTagsHeaderComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AnalyticsApi> localizationProvider) {
    return new TagsModule_ProvideTagsHeaderComponentFactory(module, settingsProvider, routerProvider, apiProvider, networkProvider, localizationProvider);
  }

  public static TagsHeaderComponent provideTagsHeaderComponent(TagsModule instance, CommonUtilsApi settings, AppNavigator router, NetworkModule api, SettingsCoreApi network, AnalyticsApi localization) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagsHeaderComponent(settings, router, api, network, localization));
  }

  @Override
  public TagsHeaderComponent get() {
    return provideTagsHeaderComponent(module, settingsProvider.get(), routerProvider.get(), apiProvider.get(), networkProvider.get(), localizationProvider.get());
  }
}
