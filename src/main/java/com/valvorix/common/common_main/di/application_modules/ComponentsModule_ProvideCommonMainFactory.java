/*
 * Supplies a CommonMainComponent as a Dagger Factory: get() resolves CommonMainDependencies from
 * the held provider and passes it to the module's provideCommonMainComponent. The static
 * provideCommonMainComponent and create() let callers skip the instance path or build the factory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent;
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideCommonMainFactory implements Factory<CommonMainComponent> {
  private final ComponentsModule componentsModule;

  private final Provider<CommonMainDependencies> moduleProvider;

  public ComponentsModule_ProvideCommonMainFactory(ComponentsModule componentsModule,
      Provider<CommonMainDependencies> moduleProvider) {
    this.componentsModule = componentsModule;
    this.moduleProvider = moduleProvider;
  }

  public static CommonMainComponent provideCommonMainComponent(ComponentsModule instance,
      CommonMainDependencies module) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonMainComponent(module));
  }

  public static ComponentsModule_ProvideCommonMainFactory create(ComponentsModule componentsModule,
      Provider<CommonMainDependencies> moduleProvider) {
    return new ComponentsModule_ProvideCommonMainFactory(componentsModule, moduleProvider);
  }

  @Override
  public CommonMainComponent get() {
    // Each call resolves the provider and calls the module anew; this class caches nothing.
    return provideCommonMainComponent(componentsModule, moduleProvider.get());
  }
}
