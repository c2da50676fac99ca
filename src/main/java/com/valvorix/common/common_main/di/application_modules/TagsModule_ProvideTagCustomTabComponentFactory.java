package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.feature_tag_custom_tab.di.TagCustomTabComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagCustomTabComponentFactory implements Factory<TagCustomTabComponent> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AppNavigator> routerProvider;

  public TagsModule_ProvideTagCustomTabComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
  }

  public static TagsModule_ProvideTagCustomTabComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider) {
    return new TagsModule_ProvideTagCustomTabComponentFactory(module, settingsProvider, apiProvider, networkProvider, routerProvider);
  }

  public static TagCustomTabComponent provideTagCustomTabComponent(TagsModule instance, CommonUtilsApi settings, NetworkModule api, SettingsCoreApi network, AppNavigator router) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagCustomTabComponent(settings, api, network, router));
  }

  @Override
  public TagCustomTabComponent get() {
    return provideTagCustomTabComponent(module, settingsProvider.get(), apiProvider.get(), networkProvider.get(), routerProvider.get());
  }
}
