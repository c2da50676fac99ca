/*
 * Produces a SocialAuth by drawing a SocialAuthClient from the stored provider and handing it to
 * SocialAuthModule.provideSocialAuth, with a non-null check on the result. get() serves the graph,
 * and the static method serves callers that already hold a client.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.SocialAuth;
import com.valvorix.core.core_auth.di.SocialAuthClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialAuthModule_ProvideSocialAuthFactory implements Factory<SocialAuth> {
  private final SocialAuthModule module;

  private final Provider<SocialAuthClient> socialAuthClientProvider;

  public SocialAuthModule_ProvideSocialAuthFactory(SocialAuthModule module, Provider<SocialAuthClient> socialAuthClientProvider) {
    this.module = module;
    this.socialAuthClientProvider = socialAuthClientProvider;
  }

  public static SocialAuthModule_ProvideSocialAuthFactory create(SocialAuthModule module, Provider<SocialAuthClient> socialAuthClientProvider) {
    return new SocialAuthModule_ProvideSocialAuthFactory(module, socialAuthClientProvider);
  }

  public static SocialAuth provideSocialAuth(SocialAuthModule instance, SocialAuthClient socialAuthClient) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialAuth(socialAuthClient));
  }

  @Override
  public SocialAuth get() {
    // The client is fetched from its provider before the module method runs, once on every call.
    return provideSocialAuth(module, socialAuthClientProvider.get());
  }
}
