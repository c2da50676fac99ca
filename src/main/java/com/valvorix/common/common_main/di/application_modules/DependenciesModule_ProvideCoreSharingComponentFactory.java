/*
 * Supplies a BlAdsApi by handing a CommonUtilsApi, an AdsCoreApi, a SettingsCoreApi and a Context
 * to DependenciesModule.provideCoreSharingComponent. get() resolves the four providers, then goes
 * through the static provideCoreSharingComponent, which rejects a null result. Nothing is cached,
 * so each get() asks the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreSharingComponentFactory implements Factory<BlAdsApi> {
  /**
   * Module instance used on every get(); the factory never replaces it.
   */
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  /**
   * Resolved afresh on each get(), like the other providers, so the Context passed in is whatever
   * this provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public DependenciesModule_ProvideCoreSharingComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.contextProvider = contextProvider;
  }

  public static DependenciesModule_ProvideCoreSharingComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<Context> contextProvider) {
    return new DependenciesModule_ProvideCoreSharingComponentFactory(module, commonUtilsApiProvider, adsCoreApiProvider, settingsCoreApiProvider, contextProvider);
  }

  public static BlAdsApi provideCoreSharingComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, AdsCoreApi adsCoreApi, SettingsCoreApi settingsCoreApi, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreSharingComponent(commonUtilsApi, adsCoreApi, settingsCoreApi, context));
  }

  @Override
  public BlAdsApi get() {
    // Arguments are resolved left to right; if any provider throws, the module method is never
    // called.
    return provideCoreSharingComponent(module, commonUtilsApiProvider.get(), adsCoreApiProvider.get(), settingsCoreApiProvider.get(), contextProvider.get());
  }
}
