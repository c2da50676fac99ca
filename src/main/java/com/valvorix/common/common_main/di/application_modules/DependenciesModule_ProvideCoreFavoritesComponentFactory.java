/*
 * Supplies a DiscussionsComponent by calling DependenciesModule.provideDiscussionsComponent with
 * the common-utils, network and settings APIs. get() resolves the three providers in that order,
 * left to right, and passes them through the static method, which throws a NullPointerException if
 * the module returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreFavoritesComponentFactory implements Factory<DiscussionsComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<SettingsCoreApi> settingsProvider;

  public DependenciesModule_ProvideCoreFavoritesComponentFactory(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<NetworkApi> networkProvider,
      Provider<SettingsCoreApi> settingsProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Only stores the module and providers; none of them is queried until get().
   */
  public static DependenciesModule_ProvideCoreFavoritesComponentFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<NetworkApi> networkProvider,
      Provider<SettingsCoreApi> settingsProvider) {
    return new DependenciesModule_ProvideCoreFavoritesComponentFactory(module, commonUtilsProvider, networkProvider, settingsProvider);
  }

  /**
   * Usable without providers when the three APIs are already at hand; the argument order here is
   * common utils, network, settings.
   */
  public static DiscussionsComponent provideDiscussionsComponent(DependenciesModule instance,
      CommonUtilsApi commonUtilsApi, NetworkApi networkApi, SettingsCoreApi settingsCoreApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsComponent(commonUtilsApi, networkApi, settingsCoreApi));
  }

  @Override
  public DiscussionsComponent get() {
    // Nothing is cached here, so each call asks the providers again and calls the module again.
    return provideDiscussionsComponent(module, commonUtilsProvider.get(), networkProvider.get(), settingsProvider.get());
  }
}
