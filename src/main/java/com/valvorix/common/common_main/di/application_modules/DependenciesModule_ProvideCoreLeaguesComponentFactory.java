/*
 * Supplies a CountriesComponent by calling DependenciesModule.provideCountriesComponent with the
 * common-utils, settings and network APIs. get() queries the providers in that order and hands the
 * values to the static provideCountriesComponent, which throws a NullPointerException if the
 * module returns null; nothing is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesComponent;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCoreLeaguesComponentFactory implements Factory<CountriesComponent> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<SettingsCoreApi> settingsProvider;

  private final Provider<NetworkApi> networkProvider;

  public DependenciesModule_ProvideCoreLeaguesComponentFactory(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsCoreApi> settingsProvider,
      Provider<NetworkApi> networkProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * The argument order is common utils, settings, network, unlike the discussions factory; because
   * the types are distinct, a swapped argument fails to compile rather than binding the wrong API.
   */
  public static CountriesComponent provideCountriesComponent(DependenciesModule instance,
      CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountriesComponent(commonUtilsApi, settingsCoreApi, networkApi));
  }

  /**
   * Stores the providers without calling them, so the APIs are resolved only on get().
   */
  public static DependenciesModule_ProvideCoreLeaguesComponentFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsCoreApi> settingsProvider,
      Provider<NetworkApi> networkProvider) {
    return new DependenciesModule_ProvideCoreLeaguesComponentFactory(module, commonUtilsProvider, settingsProvider, networkProvider);
  }

  @Override
  public CountriesComponent get() {
    return provideCountriesComponent(module, commonUtilsProvider.get(), settingsProvider.get(), networkProvider.get());
  }
}
