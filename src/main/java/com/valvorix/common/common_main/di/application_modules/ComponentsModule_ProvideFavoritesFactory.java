package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideFavoritesFactory implements Factory<DiscussionsApi> {
  private final ComponentsModule componentsModule;

  private final Provider<DiscussionsComponent> coreFavoritesComponentProvider;

  public ComponentsModule_ProvideFavoritesFactory(ComponentsModule componentsModule, Provider<DiscussionsComponent> coreFavoritesComponentProvider) {
    this.componentsModule = componentsModule;
    this.coreFavoritesComponentProvider = coreFavoritesComponentProvider;
  }

  public static ComponentsModule_ProvideFavoritesFactory create(ComponentsModule componentsModule, Provider<DiscussionsComponent> coreFavoritesComponentProvider) {
    return new ComponentsModule_ProvideFavoritesFactory(componentsModule, coreFavoritesComponentProvider);
  }

  public static DiscussionsApi provideFavorites(ComponentsModule instance, DiscussionsComponent coreFavoritesComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavorites(coreFavoritesComponent));
  }

  @Override
  public DiscussionsApi get() {
    return provideFavorites(componentsModule, coreFavoritesComponentProvider.get());
  }
}
