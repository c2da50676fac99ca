/*
 * Produces a SocialSignOut from a SocialAuthConfig taken from the stored provider, through
 * SocialAuthModule.provideSocialSignOut. Unlike SocialAuth, it depends on the config directly
 * rather than on a client, so getting it needs no client binding.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.SocialAuthConfig;
import com.valvorix.core.core_auth.di.SocialSignOut;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialAuthModule_ProvideSocialSignOutFactory implements Factory<SocialSignOut> {
  private final SocialAuthModule module;

  private final Provider<SocialAuthConfig> socialAuthConfigProvider;

  public SocialAuthModule_ProvideSocialSignOutFactory(SocialAuthModule module, Provider<SocialAuthConfig> socialAuthConfigProvider) {
    this.module = module;
    this.socialAuthConfigProvider = socialAuthConfigProvider;
  }

  public static SocialAuthModule_ProvideSocialSignOutFactory create(SocialAuthModule module, Provider<SocialAuthConfig> socialAuthConfigProvider) {
    return new SocialAuthModule_ProvideSocialSignOutFactory(module, socialAuthConfigProvider);
  }

  public static SocialSignOut provideSocialSignOut(SocialAuthModule instance, SocialAuthConfig socialAuthConfig) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialSignOut(socialAuthConfig));
  }

  @Override
  public SocialSignOut get() {
    // The config is resolved anew on each call before the sign-out object is built.
    return provideSocialSignOut(module, socialAuthConfigProvider.get());
  }
}
