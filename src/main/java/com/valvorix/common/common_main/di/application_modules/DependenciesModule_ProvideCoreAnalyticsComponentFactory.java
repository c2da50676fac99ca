/*
 * Produces an AdsCoreApi by passing an Android Context, a SettingsCoreApi, a RemoteSettingsApi, a
 * CommonUtilsApi and a SubscriptionsApi to DependenciesModule.provideCoreAnalyticsComponent. The
 * constructor stores providers, get resolves them in that order, and the static
 * provideCoreAnalyticsComponent performs the call with a non-null check. The AdsCoreApi type
 * produced here is one of the inputs taken by the content news and content post factories.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreAnalyticsComponentFactory implements Factory<AdsCoreApi> {
  private final DependenciesModule module;

  /**
   * Context is supplied lazily like every other input. Whatever Context the graph binds is what
   * the module receives on each get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * Takes a SubscriptionsApi, the type the CoreAds factory produces. It is resolved last, after
   * the Context, settings and utilities.
   */
  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  /**
   * Stores the module and five providers only. Construction never touches the dependencies, so it
   * cannot fail because one of them is unavailable.
   */
  public DependenciesModule_ProvideCoreAnalyticsComponentFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  public static DependenciesModule_ProvideCoreAnalyticsComponentFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    return new DependenciesModule_ProvideCoreAnalyticsComponentFactory(module, contextProvider, settingsCoreApiProvider, remoteSettingsApiProvider, commonUtilsApiProvider, subscriptionsApiProvider);
  }

  public static AdsCoreApi provideCoreAnalyticsComponent(DependenciesModule instance, Context context, SettingsCoreApi settingsCoreApi, RemoteSettingsApi remoteSettingsApi, CommonUtilsApi commonUtilsApi, SubscriptionsApi subscriptionsApi) {
    // The module result is rejected if null, so callers can use the returned AdsCoreApi without a
    // null test.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreAnalyticsComponent(context, settingsCoreApi, remoteSettingsApi, commonUtilsApi, subscriptionsApi));
  }

  @Override
  public AdsCoreApi get() {
    // All five providers are called on every invocation, left to right. The first one to throw
    // aborts the call before provideCoreAnalyticsComponent runs.
    return provideCoreAnalyticsComponent(module, contextProvider.get(), settingsCoreApiProvider.get(), remoteSettingsApiProvider.get(), commonUtilsApiProvider.get(), subscriptionsApiProvider.get());
  }
}
