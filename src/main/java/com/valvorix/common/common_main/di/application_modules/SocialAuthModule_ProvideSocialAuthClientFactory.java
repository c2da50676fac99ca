/*
 * Produces a SocialAuthClient for the graph. It takes a SocialAuthConfig from the stored provider
 * and passes it to SocialAuthModule.provideSocialAuthClient. get() is the path the graph uses, and
 * the static method runs the same construction when a config is already in hand.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.SocialAuthClient;
import com.valvorix.core.core_auth.di.SocialAuthConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialAuthModule_ProvideSocialAuthClientFactory implements Factory<SocialAuthClient> {
  private final SocialAuthModule module;

  private final Provider<SocialAuthConfig> socialAuthConfigProvider;

  public SocialAuthModule_ProvideSocialAuthClientFactory(SocialAuthModule module, Provider<SocialAuthConfig> socialAuthConfigProvider) {
    this.module = module;
    this.socialAuthConfigProvider = socialAuthConfigProvider;
  }

  public static SocialAuthModule_ProvideSocialAuthClientFactory create(SocialAuthModule module, Provider<SocialAuthConfig> socialAuthConfigProvider) {
    return new SocialAuthModule_ProvideSocialAuthClientFactory(module, socialAuthConfigProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null client never
   * reaches the graph.
   */
  public static SocialAuthClient provideSocialAuthClient(SocialAuthModule instance, SocialAuthConfig socialAuthConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialAuthClient(socialAuthConfig));
  }

  @Override
  public SocialAuthClient get() {
    // Each get() asks the config provider again before the module builds a new client.
    return provideSocialAuthClient(module, socialAuthConfigProvider.get());
  }
}
