/*
 * Produces a NetworkModule by handing a SettingsCoreApi, AppPushSubscriptionsSettings, an Android
 * Context and a CommonUtilsApi to DependenciesModule.provideCoreApiComponent. get resolves the
 * stored providers in that order and goes through the static provideCoreApiComponent, which throws
 * if the module returns null. The NetworkModule type is an input to the content news, content
 * post, blocking and chat factories.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreApiComponentFactory implements Factory<NetworkModule> {
  private final DependenciesModule module;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * Push subscription settings object, resolved second and passed to the module as its second
   * argument.
   */
  private final Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Captures the providers without calling them. Dependencies are fetched only when a
   * NetworkModule is actually requested.
   */
  public DependenciesModule_ProvideCoreApiComponentFactory(DependenciesModule module, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<Context> contextProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    this.module = module;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.appPushSubscriptionsSettingsProvider = appPushSubscriptionsSettingsProvider;
    this.contextProvider = contextProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
  }

  public static DependenciesModule_ProvideCoreApiComponentFactory create(DependenciesModule module, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<Context> contextProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    return new DependenciesModule_ProvideCoreApiComponentFactory(module, settingsCoreApiProvider, appPushSubscriptionsSettingsProvider, contextProvider, commonUtilsApiProvider);
  }

  public static NetworkModule provideCoreApiComponent(DependenciesModule instance, SettingsCoreApi settingsCoreApi, AppPushSubscriptionsSettings appPushSubscriptionsSettings, Context context, CommonUtilsApi commonUtilsApi) {
    // Guards against a null NetworkModule from the module by throwing, so the value that comes
    // back is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiComponent(settingsCoreApi, appPushSubscriptionsSettings, context, commonUtilsApi));
  }

  @Override
  public NetworkModule get() {
    // Fetches a new value from each of the four providers on every call and does not store the
    // result between calls.
    return provideCoreApiComponent(module, settingsCoreApiProvider.get(), appPushSubscriptionsSettingsProvider.get(), contextProvider.get(), commonUtilsApiProvider.get());
  }
}
