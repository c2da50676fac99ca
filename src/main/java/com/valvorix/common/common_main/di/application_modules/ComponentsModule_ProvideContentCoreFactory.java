/*
 * Adapts ComponentsModule.provideContentCore to Dagger's Factory<ContentCoreComponent>. The module
 * method takes and returns the same type. get() fetches a ContentCoreComponent from
 * contentCoreComponentProvider and hands back whatever the module returns for it, after a null
 * check. Nothing is cached, so each get() repeats both steps.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideContentCoreFactory implements Factory<ContentCoreComponent> {
  private final ComponentsModule componentsModule;

  private final Provider<ContentCoreComponent> contentCoreComponentProvider;

  public ComponentsModule_ProvideContentCoreFactory(ComponentsModule componentsModule, Provider<ContentCoreComponent> contentCoreComponentProvider) {
    this.componentsModule = componentsModule;
    this.contentCoreComponentProvider = contentCoreComponentProvider;
  }

  public static ComponentsModule_ProvideContentCoreFactory create(ComponentsModule componentsModule, Provider<ContentCoreComponent> contentCoreComponentProvider) {
    return new ComponentsModule_ProvideContentCoreFactory(componentsModule, contentCoreComponentProvider);
  }

  public static ContentCoreComponent provideContentCore(ComponentsModule instance, ContentCoreComponent contentCoreComponent) {
    // Throws a NullPointerException when provideContentCore returns null. Otherwise the module's
    // value passes through untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideContentCore(contentCoreComponent));
  }

  @Override
  public ContentCoreComponent get() {
    return provideContentCore(componentsModule, contentCoreComponentProvider.get());
  }
}
