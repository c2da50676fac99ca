/*
 * Returns a SettingsCoreApi made by DependenciesModule.provideCoreNetworkComponent from a Context,
 * a LanguagesProvider and a CommonUtilsApi, all read from providers on each get().
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguagesProvider;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * SettingsCoreApi is the settings input type that most factories in this package take, yet this
 * one needs none itself.
 */
public final class DependenciesModule_ProvideCoreNetworkComponentFactory implements Factory<SettingsCoreApi> {
  private final DependenciesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguagesProvider> languagesProviderProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * No checks on the arguments; a null one only fails, with NullPointerException, when get() runs.
   */
  public DependenciesModule_ProvideCoreNetworkComponentFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<LanguagesProvider> languagesProviderProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languagesProviderProvider = languagesProviderProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
  }

  public static DependenciesModule_ProvideCoreNetworkComponentFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<LanguagesProvider> languagesProviderProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    return new DependenciesModule_ProvideCoreNetworkComponentFactory(module, contextProvider, languagesProviderProvider, commonUtilsApiProvider);
  }

  public static SettingsCoreApi provideCoreNetworkComponent(DependenciesModule instance, Context context, LanguagesProvider languagesProvider, CommonUtilsApi commonUtilsApi) {
    // A null SettingsCoreApi from the module is rejected by checkNotNullFromProvides with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreNetworkComponent(context, languagesProvider, commonUtilsApi));
  }

  @Override
  public SettingsCoreApi get() {
    // Context comes first here, not CommonUtilsApi as in most factories in this package; the order
    // follows this module method, and distinct types make a swap fail to compile.
    return provideCoreNetworkComponent(module, contextProvider.get(), languagesProviderProvider.get(), commonUtilsApiProvider.get());
  }
}
