/*
 * Supplies a CountriesApi as a Dagger Factory: get() resolves a CountriesComponent from the held
 * provider and passes it to the module's provideCountriesApi, so the API is derived from the
 * component rather than built here. create() builds the factory, and the static method serves
 * callers that already hold a component.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_bl.countries.di.CountriesComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideLeaguesFactory implements Factory<CountriesApi> {
  private final ComponentsModule componentsModule;

  private final Provider<CountriesComponent> moduleProvider;

  public ComponentsModule_ProvideLeaguesFactory(ComponentsModule componentsModule,
      Provider<CountriesComponent> moduleProvider) {
    this.componentsModule = componentsModule;
    this.moduleProvider = moduleProvider;
  }

  public static CountriesApi provideCountriesApi(ComponentsModule instance,
      CountriesComponent component) {
    // Throws NullPointerException when the module returns null, so no injection site receives a
    // null CountriesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCountriesApi(component));
  }

  public static ComponentsModule_ProvideLeaguesFactory create(ComponentsModule componentsModule,
      Provider<CountriesComponent> moduleProvider) {
    return new ComponentsModule_ProvideLeaguesFactory(componentsModule, moduleProvider);
  }

  @Override
  public CountriesApi get() {
    return provideCountriesApi(componentsModule, moduleProvider.get());
  }
}
