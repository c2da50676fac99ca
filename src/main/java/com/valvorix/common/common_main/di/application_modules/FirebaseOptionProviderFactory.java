/*
 * Produces the FirebaseTestAppOptionProvider from PushModule, feeding it an AppTypeHolder obtained
 * through a Provider. get() fetches the holder and forwards it to the static provide method, which
 * rejects a null result. No instance is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.firebase.FirebaseTestAppOptionProvider;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseOptionProviderFactory implements Factory<FirebaseTestAppOptionProvider> {
  private final PushModule pushModule;

  private final Provider<AppTypeHolder> appTypeProvider;

  public FirebaseOptionProviderFactory(PushModule pushModule,
      Provider<AppTypeHolder> appTypeProvider) {
    this.pushModule = pushModule;
    this.appTypeProvider = appTypeProvider;
  }

  public static FirebaseOptionProviderFactory create(PushModule pushModule,
      Provider<AppTypeHolder> appTypeProvider) {
    return new FirebaseOptionProviderFactory(pushModule, appTypeProvider);
  }

  public static FirebaseTestAppOptionProvider provideFirebaseOptionProvider(PushModule instance,
      AppTypeHolder appTypeHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseOptionProvider(appTypeHolder));
  }

  @Override
  public FirebaseTestAppOptionProvider get() {
    // The holder is fetched at call time, not at construction, so its binding runs only when an
    // option provider is actually requested.
    return provideFirebaseOptionProvider(pushModule, appTypeProvider.get());
  }
}
