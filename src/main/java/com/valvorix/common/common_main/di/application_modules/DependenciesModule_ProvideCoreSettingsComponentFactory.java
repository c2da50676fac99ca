/*
 * Builds a CommonUtilsDependencies by handing a Context, two Strings and an Integer, each read
 * from its provider, to DependenciesModule.provideCoreSettingsComponent on every get().
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreSettingsComponentFactory implements Factory<CommonUtilsDependencies> {
  private final DependenciesModule module;

  private final Provider<Context> contextProvider;

  /**
   * appConfigProvider and appInfoProvider share the type Provider<String>, so swapping them still
   * compiles and puts each value in the other's slot; keep their order in create, the constructor
   * and get() in step.
   */
  private final Provider<String> appConfigProvider;

  private final Provider<String> appInfoProvider;

  private final Provider<Integer> appFlavorProvider;

  /**
   * Stored without checks; a null provider fails as a NullPointerException once get() runs.
   */
  public DependenciesModule_ProvideCoreSettingsComponentFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<String> appConfigProvider, Provider<String> appInfoProvider, Provider<Integer> appFlavorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoProvider = appInfoProvider;
    this.appFlavorProvider = appFlavorProvider;
  }

  public static DependenciesModule_ProvideCoreSettingsComponentFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<String> appConfigProvider, Provider<String> appInfoProvider, Provider<Integer> appFlavorProvider) {
    return new DependenciesModule_ProvideCoreSettingsComponentFactory(module, contextProvider, appConfigProvider, appInfoProvider, appFlavorProvider);
  }

  public static CommonUtilsDependencies provideCoreSettingsComponent(DependenciesModule instance, Context context, String appConfig, String appInfo, Integer appFlavor) {
    // checkNotNullFromProvides rejects a null CommonUtilsDependencies with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreSettingsComponent(context, appConfig, appInfo, appFlavor));
  }

  @Override
  public CommonUtilsDependencies get() {
    // Providers are asked in the order context, config, info, flavor, each once per call, before
    // the module runs.
    return provideCoreSettingsComponent(module, contextProvider.get(), appConfigProvider.get(), appInfoProvider.get(), appFlavorProvider.get());
  }
}
