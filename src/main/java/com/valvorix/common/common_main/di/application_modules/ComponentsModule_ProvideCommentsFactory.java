/*
 * Wraps ComponentsModule.provideComments as a Factory of CommentsComponent: get asks its provider
 * for a CommentsComponent on each call and passes it through the module method. The static methods
 * build the factory or call the method directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_comments.di.CommentsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvideCommentsFactory implements Factory<CommentsComponent> {
  private final ComponentsModule componentsModule;

  private final Provider<CommentsComponent> commentsComponentProvider;

  public ComponentsModule_ProvideCommentsFactory(ComponentsModule componentsModule, Provider<CommentsComponent> commentsComponentProvider) {
    this.componentsModule = componentsModule;
    this.commentsComponentProvider = commentsComponentProvider;
  }

  public static ComponentsModule_ProvideCommentsFactory create(ComponentsModule componentsModule, Provider<CommentsComponent> commentsComponentProvider) {
    return new ComponentsModule_ProvideCommentsFactory(componentsModule, commentsComponentProvider);
  }

  public static CommentsComponent provideComments(ComponentsModule instance, CommentsComponent commentsComponent) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideComments(commentsComponent));
  }

  @Override
  public CommentsComponent get() {
    // Nothing is cached; each get repeats the provider call and the module call.
    return provideComments(componentsModule, commentsComponentProvider.get());
  }
}
