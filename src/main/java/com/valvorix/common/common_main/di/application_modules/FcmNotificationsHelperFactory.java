/*
 * Supplies FcmNotificationsHelper by passing an Android Context, an AnalyticsInteractor and a
 * ChatScreenVisibilityStateResolver to PushModule. The resolver arrives through a Provider like
 * the other inputs, so its binding runs only when get() runs. The constructor and create only
 * store references. get() resolves the three providers and delegates to the static provide method,
 * which rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver;
import com.valvorix.common.common_main.push.FcmNotificationsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FcmNotificationsHelperFactory implements Factory<FcmNotificationsHelper> {
  private final PushModule pushModule;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<ChatScreenVisibilityStateResolver> resolverProvider;

  public FcmNotificationsHelperFactory(PushModule pushModule, Provider<Context> contextProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<ChatScreenVisibilityStateResolver> resolverProvider) {
    this.pushModule = pushModule;
    this.contextProvider = contextProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.resolverProvider = resolverProvider;
  }

  /**
   * This static entry point is equivalent to the constructor and adds no argument checks, so a
   * null module only fails later inside get().
   */
  public static FcmNotificationsHelperFactory create(PushModule pushModule,
      Provider<Context> contextProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<ChatScreenVisibilityStateResolver> resolverProvider) {
    return new FcmNotificationsHelperFactory(pushModule, contextProvider, analyticsInteractorProvider, resolverProvider);
  }

  public static FcmNotificationsHelper provideFcmNotificationsHelper(PushModule instance,
      Context context, AnalyticsInteractor analyticsInteractor,
      ChatScreenVisibilityStateResolver chatScreenVisibilityStateResolver) {
    // The null check turns a null return from the module into an immediate NullPointerException
    // instead of letting a null helper reach callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmNotificationsHelper(context, analyticsInteractor, chatScreenVisibilityStateResolver));
  }

  @Override
  public FcmNotificationsHelper get() {
    return provideFcmNotificationsHelper(pushModule, contextProvider.get(), analyticsInteractorProvider.get(), resolverProvider.get());
  }
}
