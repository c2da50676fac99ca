/*
 * Supplies the post editor component to the dependency graph by combining six inputs: utilities,
 * core settings, navigation, analytics, user and network. get() resolves each stored provider in
 * turn and passes the values to the module's providePostEditorComponent. The static twin of that
 * method lets a caller skip the providers when it already has the values. In both paths, a null
 * from the module becomes a NullPointerException. The factory's fields are all final and set once,
 * so a factory instance can be reused for any number of get() calls.
 */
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
  /**
   * The module whose providePostEditorComponent builds the result.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Settings sits second here, unlike some sibling factories; its position must follow this module
   * method's own signature.
   */
  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  public DependenciesModule_ProvidePostEditorComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<UserApi> userApiProvider, Provider<NetworkModule> networkModuleProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.userApiProvider = userApiProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  /**
   * Mirrors the constructor argument for argument.
   */
  public static DependenciesModule_ProvidePostEditorComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<UserApi> userApiProvider, Provider<NetworkModule> networkModuleProvider) {
    return new DependenciesModule_ProvidePostEditorComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, appNavigatorProvider, analyticsApiProvider, userApiProvider, networkModuleProvider);
  }

  /**
   * checkNotNullFromProvides guarantees a non-null PostEditorComponent or throws
   * NullPointerException.
   */
  public static PostEditorComponent providePostEditorComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, AppNavigator appNavigator, AnalyticsApi analyticsApi, UserApi userApi, NetworkModule networkModule) {
    return Preconditions.checkNotNullFromProvides(instance.providePostEditorComponent(commonUtilsApi, settingsCoreApi, appNavigator, analyticsApi, userApi, networkModule));
  }

  @Override
  public PostEditorComponent get() {
    // The argument order follows the providers' declaration order, and Java evaluates it left to
    // right. Any provider exception aborts the call before the module method runs, and no value is
    // kept for the next call.
    return providePostEditorComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get(), analyticsApiProvider.get(), userApiProvider.get(), networkModuleProvider.get());
  }
}
