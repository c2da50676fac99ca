/*
 * Builds a ChatScreenVisibilityStateResolver by handing an EventMediator and a DispatcherProvider
 * to PushModule's provide method. The instance form stores the module and two providers. get()
 * pulls a value from each provider and routes them through the static provide method, which
 * callers can also use directly with ready values. Nothing is cached here, so each get() calls the
 * module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatScreenVisibilityStateResolverFactory implements Factory<ChatScreenVisibilityStateResolver> {
  private final PushModule pushModule;

  private final Provider<EventMediator> eventMediatorProvider;

  private final Provider<DispatcherProvider> coroutinesProvider;

  public ChatScreenVisibilityStateResolverFactory(PushModule pushModule,
      Provider<EventMediator> eventMediatorProvider,
      Provider<DispatcherProvider> coroutinesProvider) {
    this.pushModule = pushModule;
    this.eventMediatorProvider = eventMediatorProvider;
    this.coroutinesProvider = coroutinesProvider;
  }

  public static ChatScreenVisibilityStateResolver provideChatScreenVisibilityStateResolver(
      PushModule instance, EventMediator eventMediator, DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null resolver.
    return Preconditions.checkNotNullFromProvides(instance.provideChatScreenVisibilityStateResolver(eventMediator, dispatcherProvider));
  }

  public static ChatScreenVisibilityStateResolverFactory create(PushModule pushModule,
      Provider<EventMediator> eventMediatorProvider,
      Provider<DispatcherProvider> coroutinesProvider) {
    return new ChatScreenVisibilityStateResolverFactory(pushModule, eventMediatorProvider, coroutinesProvider);
  }

  @Override
  public ChatScreenVisibilityStateResolver get() {
    // Both providers are resolved on every call, event mediator first, then dispatcher provider.
    return provideChatScreenVisibilityStateResolver(pushModule, eventMediatorProvider.get(), coroutinesProvider.get());
  }
}
