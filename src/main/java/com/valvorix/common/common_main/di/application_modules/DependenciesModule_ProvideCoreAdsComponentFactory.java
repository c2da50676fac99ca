/*
 * Produces a SubscriptionsApi by passing a SubscriptionsCoreApi, a CommonUtilsApi, a UserApi, a
 * SettingsCoreApi and a RemoteSettingsApi to DependenciesModule.provideCoreAdsComponent. The
 * providers are stored at construction and resolved only inside get. The static
 * provideCoreAdsComponent offers the same construction for callers that already hold the five
 * objects. Either way, a null result from the module is turned into an exception.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreAdsComponentFactory implements Factory<SubscriptionsApi> {
  /**
   * Module whose provideCoreAdsComponent builds the SubscriptionsApi. This factory never creates
   * the result itself.
   */
  private final DependenciesModule module;

  /**
   * SubscriptionsCoreApi source, resolved first. Its position matches the first parameter of the
   * module method.
   */
  private final Provider<SubscriptionsCoreApi> subscriptionsCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  /**
   * Assigns the five providers as given, with no null checks. A missing provider surfaces only
   * when get dereferences it.
   */
  public DependenciesModule_ProvideCoreAdsComponentFactory(DependenciesModule module, Provider<SubscriptionsCoreApi> subscriptionsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<UserApi> userApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider) {
    this.module = module;
    this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.userApiProvider = userApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
  }

  public static DependenciesModule_ProvideCoreAdsComponentFactory create(DependenciesModule module, Provider<SubscriptionsCoreApi> subscriptionsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<UserApi> userApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider) {
    return new DependenciesModule_ProvideCoreAdsComponentFactory(module, subscriptionsCoreApiProvider, commonUtilsApiProvider, userApiProvider, settingsCoreApiProvider, remoteSettingsApiProvider);
  }

  public static SubscriptionsApi provideCoreAdsComponent(DependenciesModule instance, SubscriptionsCoreApi subscriptionsCoreApi, CommonUtilsApi commonUtilsApi, UserApi userApi, SettingsCoreApi settingsCoreApi, RemoteSettingsApi remoteSettingsApi) {
    // Despite the method name, the value checked and returned is a SubscriptionsApi, the same type
    // the CoreAnalytics factory takes as its last input. A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreAdsComponent(subscriptionsCoreApi, commonUtilsApi, userApi, settingsCoreApi, remoteSettingsApi));
  }

  @Override
  public SubscriptionsApi get() {
    // Each call re-reads the five providers in order and invokes the module method again; no
    // instance is kept between calls.
    return provideCoreAdsComponent(module, subscriptionsCoreApiProvider.get(), commonUtilsApiProvider.get(), userApiProvider.get(), settingsCoreApiProvider.get(), remoteSettingsApiProvider.get());
  }
}
