package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguagesProvider;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreNetworkComponentFactory implements Factory<SettingsCoreApi> {
  private final DependenciesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguagesProvider> loggerProvider;

  private final Provider<CommonUtilsApi> settingsProvider;

  public DependenciesModule_ProvideCoreNetworkComponentFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<LanguagesProvider> loggerProvider, Provider<CommonUtilsApi> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DependenciesModule_ProvideCoreNetworkComponentFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<LanguagesProvider> loggerProvider, Provider<CommonUtilsApi> settingsProvider) {
    return new DependenciesModule_ProvideCoreNetworkComponentFactory(module, contextProvider, loggerProvider, settingsProvider);
  }

  public static SettingsCoreApi provideCoreNetworkComponent(DependenciesModule instance, Context context, LanguagesProvider logger, CommonUtilsApi settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreNetworkComponent(context, logger, settings));
  }

  @Override
  public SettingsCoreApi get() {
    return provideCoreNetworkComponent(module, contextProvider.get(), loggerProvider.get(), settingsProvider.get());
  }
}
