/*
 * Adapts ComponentsModule.provideFavorites to Dagger's Factory, supplying a DiscussionsApi that
 * the module builds from a DiscussionsComponent. Each get() resolves discussionsComponentProvider
 * and passes the component to the module method. It returns the result once
 * checkNotNullFromProvides has confirmed it is not null. No value is cached between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideFavoritesFactory implements Factory<DiscussionsApi> {
  private final ComponentsModule componentsModule;

  private final Provider<DiscussionsComponent> discussionsComponentProvider;

  public ComponentsModule_ProvideFavoritesFactory(ComponentsModule componentsModule, Provider<DiscussionsComponent> discussionsComponentProvider) {
    this.componentsModule = componentsModule;
    this.discussionsComponentProvider = discussionsComponentProvider;
  }

  public static ComponentsModule_ProvideFavoritesFactory create(ComponentsModule componentsModule, Provider<DiscussionsComponent> discussionsComponentProvider) {
    return new ComponentsModule_ProvideFavoritesFactory(componentsModule, discussionsComponentProvider);
  }

  public static DiscussionsApi provideFavorites(ComponentsModule instance, DiscussionsComponent discussionsComponent) {
    // Callers that already hold a DiscussionsComponent can use this directly and skip the
    // Provider; the same null check applies.
    return Preconditions.checkNotNullFromProvides(instance.provideFavorites(discussionsComponent));
  }

  @Override
  public DiscussionsApi get() {
    return provideFavorites(componentsModule, discussionsComponentProvider.get());
  }
}
