/*
 * Produces a SocialAuthConfig by calling SocialAuthModule.provideSocialAuthConfig, which needs no
 * inputs, and passes the result through a non-null check before returning it.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.SocialAuthConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialAuthModule_ProvideSocialAuthConfigFactory implements Factory<SocialAuthConfig> {
  private final SocialAuthModule module;

  public SocialAuthModule_ProvideSocialAuthConfigFactory(SocialAuthModule module) {
    this.module = module;
  }

  public static SocialAuthModule_ProvideSocialAuthConfigFactory create(SocialAuthModule module) {
    return new SocialAuthModule_ProvideSocialAuthConfigFactory(module);
  }

  public static SocialAuthConfig provideSocialAuthConfig(SocialAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialAuthConfig());
  }

  @Override
  public SocialAuthConfig get() {
    // Each call goes through the static method, and the module expression creates a new config
    // object every time.
    return provideSocialAuthConfig(module);
  }
}
