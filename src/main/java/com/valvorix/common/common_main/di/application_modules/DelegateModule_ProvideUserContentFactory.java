/*
 * Turns DelegateModule.provideUserContent into a Factory for UserContentApi. Every get() call
 * fetches a UserContentApi from userContentApiProvider and hands it to the module through the
 * static provideUserContent. It returns what the module produces and fails with
 * NullPointerException if that is null. Nothing is memoized here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user_content.di.UserContentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideUserContentFactory implements Factory<UserContentApi> {
  private final DelegateModule module;

  private final Provider<UserContentApi> userContentApiProvider;

  public DelegateModule_ProvideUserContentFactory(DelegateModule module, Provider<UserContentApi> userContentApiProvider) {
    this.module = module;
    this.userContentApiProvider = userContentApiProvider;
  }

  public static DelegateModule_ProvideUserContentFactory create(DelegateModule module, Provider<UserContentApi> userContentApiProvider) {
    return new DelegateModule_ProvideUserContentFactory(module, userContentApiProvider);
  }

  public static UserContentApi provideUserContent(DelegateModule instance, UserContentApi userContentApi) {
    // Callable without a factory instance, so the component can take this path directly when it
    // already holds the module and the input.
    return Preconditions.checkNotNullFromProvides(instance.provideUserContent(userContentApi));
  }

  @Override
  public UserContentApi get() {
    return provideUserContent(module, userContentApiProvider.get());
  }
}
