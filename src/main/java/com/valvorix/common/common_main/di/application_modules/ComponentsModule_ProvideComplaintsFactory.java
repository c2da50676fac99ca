/*
 * Adapts ComponentsModule.provideComplaintsComponent to Dagger's Factory<ComplaintsApi>. Each
 * get() asks moduleProvider for a ComplaintsDependencies and passes it, with the stored module, to
 * the static provideComplaintsComponent. It then returns the module's result after a null check.
 * No result is kept here, so every get() runs the module method again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsApi;
import com.example.feature_complaints_core.di.ComplaintsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ComplaintsApi that BlogComponentFactory, ChatComponentFactory and
 * CommentsComponentFactory each take as input.
 */
public final class ComponentsModule_ProvideComplaintsFactory implements Factory<ComplaintsApi> {
  private final ComponentsModule componentsModule;

  private final Provider<ComplaintsDependencies> moduleProvider;

  public ComponentsModule_ProvideComplaintsFactory(ComponentsModule componentsModule,
      Provider<ComplaintsDependencies> moduleProvider) {
    this.componentsModule = componentsModule;
    this.moduleProvider = moduleProvider;
  }

  /**
   * Static form taking already-resolved ComplaintsDependencies. The ComponentsModule instance is
   * dereferenced directly, so it must not be null.
   */
  public static ComplaintsApi provideComplaintsComponent(ComponentsModule instance,
      ComplaintsDependencies module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A
    // non-null ComplaintsApi comes back as the same reference.
    return Preconditions.checkNotNullFromProvides(instance.provideComplaintsComponent(module));
  }

  public static ComponentsModule_ProvideComplaintsFactory create(ComponentsModule componentsModule,
      Provider<ComplaintsDependencies> moduleProvider) {
    return new ComponentsModule_ProvideComplaintsFactory(componentsModule, moduleProvider);
  }

  @Override
  public ComplaintsApi get() {
    return provideComplaintsComponent(componentsModule, moduleProvider.get());
  }
}
