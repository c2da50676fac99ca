package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.feature_post_editor.di.PostEditorComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvidePostEditorComponentFactory implements Factory<PostEditorComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<UserApi> userProvider;

  private final Provider<NetworkModule> apiProvider;

  public DependenciesModule_ProvidePostEditorComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<UserApi> userProvider, Provider<NetworkModule> apiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
  }

  public static DependenciesModule_ProvidePostEditorComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> settingsProvider, Provider<SettingsCoreApi> networkProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<UserApi> userProvider, Provider<NetworkModule> apiProvider) {
    return new DependenciesModule_ProvidePostEditorComponentFactory(module, settingsProvider, networkProvider, routerProvider, localizationProvider, userProvider, apiProvider);
  }

  public static PostEditorComponent providePostEditorComponent(DependenciesModule instance, CommonUtilsApi settings, SettingsCoreApi network, AppNavigator router, AnalyticsApi localization, UserApi user, NetworkModule api) {
    return Preconditions.checkNotNullFromProvides(instance.providePostEditorComponent(settings, network, router, localization, user, api));
  }

  @Override
  public PostEditorComponent get() {
    return providePostEditorComponent(module, settingsProvider.get(), networkProvider.get(), routerProvider.get(), localizationProvider.get(), userProvider.get(), apiProvider.get());
  }
}
