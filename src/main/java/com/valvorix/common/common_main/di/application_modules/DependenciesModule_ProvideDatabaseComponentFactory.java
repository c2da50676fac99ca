/*
 * Supplies a DatabaseComponent by passing the Context from its provider to
 * DependenciesModule.provideDatabaseComponent. get() asks the provider on every call and keeps no
 * result, and a null return from the module makes checkNotNullFromProvides throw a
 * NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.core.core_database.di.DatabaseComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideDatabaseComponentFactory implements Factory<DatabaseComponent> {
  private final DependenciesModule module;

  private final Provider<Context> contextProvider;

  public DependenciesModule_ProvideDatabaseComponentFactory(DependenciesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the constructor; the Context provider is stored but not queried until get().
   */
  public static DependenciesModule_ProvideDatabaseComponentFactory create(DependenciesModule module,
      Provider<Context> contextProvider) {
    return new DependenciesModule_ProvideDatabaseComponentFactory(module, contextProvider);
  }

  public static DatabaseComponent provideDatabaseComponent(DependenciesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseComponent(context));
  }

  @Override
  public DatabaseComponent get() {
    return provideDatabaseComponent(module, contextProvider.get());
  }
}
