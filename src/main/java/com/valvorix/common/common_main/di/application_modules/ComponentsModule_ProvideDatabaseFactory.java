/*
 * Adapts ComponentsModule.provideDatabase to Dagger's Factory<DatabaseComponent>. The input
 * DatabaseComponent comes from databaseComponentProvider, and the module maps it to the
 * DatabaseComponent returned. On every call, get() does the Provider lookup first, then the module
 * call, then the null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_database.di.DatabaseComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideDatabaseFactory implements Factory<DatabaseComponent> {
  private final ComponentsModule componentsModule;

  private final Provider<DatabaseComponent> databaseComponentProvider;

  public ComponentsModule_ProvideDatabaseFactory(ComponentsModule componentsModule, Provider<DatabaseComponent> databaseComponentProvider) {
    this.componentsModule = componentsModule;
    this.databaseComponentProvider = databaseComponentProvider;
  }

  public static ComponentsModule_ProvideDatabaseFactory create(ComponentsModule componentsModule, Provider<DatabaseComponent> databaseComponentProvider) {
    return new ComponentsModule_ProvideDatabaseFactory(componentsModule, databaseComponentProvider);
  }

  public static DatabaseComponent provideDatabase(ComponentsModule instance, DatabaseComponent databaseComponent) {
    // A null from provideDatabase ends in a NullPointerException here instead of being handed to
    // whatever injects DatabaseComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(databaseComponent));
  }

  @Override
  public DatabaseComponent get() {
    return provideDatabase(componentsModule, databaseComponentProvider.get());
  }
}
