/*
 * Builds the FirebaseProvider from three inputs, SettingsCoreApi, an Android Context and a
 * FirebaseTestAppOptionProvider, all handed to PushModule's provide method. The option provider
 * arrives through a Provider, so its binding is resolved each time get() runs. The constructor and
 * create only store references. All work happens in get(), which resolves the providers and passes
 * them to the static method that enforces a non-null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_main.push.firebase.FirebaseProvider;
import com.valvorix.common.common_main.push.firebase.FirebaseTestAppOptionProvider;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebasePushServiceFactory implements Factory<FirebaseProvider> {
  private final PushModule pushModule;

  private final Provider<SettingsCoreApi> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseTestAppOptionProvider> optionProviderProvider;

  public FirebasePushServiceFactory(PushModule pushModule,
      Provider<SettingsCoreApi> settingsProvider, Provider<Context> contextProvider,
      Provider<FirebaseTestAppOptionProvider> optionProviderProvider) {
    this.pushModule = pushModule;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.optionProviderProvider = optionProviderProvider;
  }

  public static FirebasePushServiceFactory create(PushModule pushModule,
      Provider<SettingsCoreApi> settingsProvider, Provider<Context> contextProvider,
      Provider<FirebaseTestAppOptionProvider> optionProviderProvider) {
    return new FirebasePushServiceFactory(pushModule, settingsProvider, contextProvider, optionProviderProvider);
  }

  public static FirebaseProvider provideFirebasePushService(PushModule instance,
      SettingsCoreApi settingsApi, Context context, FirebaseTestAppOptionProvider optionProvider) {
    // The argument order must match the module method's parameters: settings, then context, then
    // option provider.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePushService(settingsApi, context, optionProvider));
  }

  @Override
  public FirebaseProvider get() {
    // Each provider is asked for a fresh value on every call; whether those values are shared
    // instances depends on how their bindings are scoped.
    return provideFirebasePushService(pushModule, settingsProvider.get(), contextProvider.get(), optionProviderProvider.get());
  }
}
