/*
 * Supplies an AuthComponent to Dagger by calling DependenciesModule.provideAuthComponent with ten
 * dependencies. The constructor or the static create method stores the module and one Provider per
 * dependency. Each get call then resolves those providers and passes their values to the static
 * provideAuthComponent helper, which rejects a null result. The class keeps no state beyond these
 * final references.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.settings.di.SettingsModuleApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_auth.di.AuthComponent;
import com.valvorix.core.core_auth.di.SocialAuth;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it anywhere a Provider<AuthComponent> is
 * expected.
 */
public final class DependenciesModule_ProvideAuthComponentFactory implements Factory<AuthComponent> {
  /**
   * The module instance whose provideAuthComponent method does the real construction; it is held
   * for the life of this factory.
   */
  private final DependenciesModule module;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<SocialAuth> socialAuthProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  private final Provider<SettingsModuleApi> settingsModuleApiProvider;

  /**
   * Only stores the references and calls no get, so no dependency is built until get runs.
   */
  public DependenciesModule_ProvideAuthComponentFactory(DependenciesModule module, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SocialAuth> socialAuthProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<Context> contextProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<SettingsModuleApi> settingsModuleApiProvider) {
    this.module = module;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.socialAuthProvider = socialAuthProvider;
    this.userApiProvider = userApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.contextProvider = contextProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.settingsModuleApiProvider = settingsModuleApiProvider;
  }

  /**
   * Equivalent to the constructor, with arguments in the same order; a caller that swaps two
   * providers of the same type would pass the wrong value silently.
   */
  public static DependenciesModule_ProvideAuthComponentFactory create(DependenciesModule module, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<SocialAuth> socialAuthProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<Context> contextProvider, Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<SettingsModuleApi> settingsModuleApiProvider) {
    return new DependenciesModule_ProvideAuthComponentFactory(module, settingsCoreApiProvider, networkModuleProvider, commonUtilsApiProvider, analyticsApiProvider, socialAuthProvider, userApiProvider, appNavigatorProvider, contextProvider, subscriptionsApiProvider, settingsModuleApiProvider);
  }

  /**
   * Lets callers that already hold the values build the component without providers.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null AuthComponent.
   */
  public static AuthComponent provideAuthComponent(DependenciesModule instance, SettingsCoreApi settingsCoreApi, NetworkModule networkModule, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, SocialAuth socialAuth, UserApi userApi, AppNavigator appNavigator, Context context, SubscriptionsApi subscriptionsApi, SettingsModuleApi settingsModuleApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthComponent(settingsCoreApi, networkModule, commonUtilsApi, analyticsApi, socialAuth, userApi, appNavigator, context, subscriptionsApi, settingsModuleApi));
  }

  @Override
  public AuthComponent get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order, settingsCoreApi first and settingsModuleApi last. Nothing is cached here, so each get
    // call asks the module again; returning one shared instance depends on how this factory is
    // wrapped elsewhere.
    return provideAuthComponent(module, settingsCoreApiProvider.get(), networkModuleProvider.get(), commonUtilsApiProvider.get(), analyticsApiProvider.get(), socialAuthProvider.get(), userApiProvider.get(), appNavigatorProvider.get(), contextProvider.get(), subscriptionsApiProvider.get(), settingsModuleApiProvider.get());
  }
}
