/*
 * Supplies a CommonUtilsApi as a Dagger Factory: get() resolves CommonUtilsDependencies from the
 * held provider and passes them to the module's provideCommonUtilsComponent, whose result is
 * checked for null before it is returned. create() and the static provide method give the same
 * result, without or with a ready dependencies object.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideSettingsFactory implements Factory<CommonUtilsApi> {
  private final ComponentsModule componentsModule;

  private final Provider<CommonUtilsDependencies> moduleProvider;

  public ComponentsModule_ProvideSettingsFactory(ComponentsModule componentsModule,
      Provider<CommonUtilsDependencies> moduleProvider) {
    this.componentsModule = componentsModule;
    this.moduleProvider = moduleProvider;
  }

  public static CommonUtilsApi provideCommonUtilsComponent(ComponentsModule instance,
      CommonUtilsDependencies module) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonUtilsComponent(module));
  }

  public static ComponentsModule_ProvideSettingsFactory create(ComponentsModule componentsModule,
      Provider<CommonUtilsDependencies> moduleProvider) {
    return new ComponentsModule_ProvideSettingsFactory(componentsModule, moduleProvider);
  }

  @Override
  public CommonUtilsApi get() {
    // Each get() resolves the provider and calls the module again; any reuse of a result depends
    // on the provider or the module, not on this class.
    return provideCommonUtilsComponent(componentsModule, moduleProvider.get());
  }
}
