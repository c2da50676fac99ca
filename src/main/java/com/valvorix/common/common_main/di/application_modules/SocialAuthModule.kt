/*
 * Binds the four social-auth interfaces to anonymous objects that override nothing, so callers get
 * only the interfaces' own default members. Dagger resolves each declared parameter first, so a
 * request for SocialAuth also builds a SocialAuthClient and, through that client, a
 * SocialAuthConfig.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_auth.di.SocialAuth
import com.valvorix.core.core_auth.di.SocialAuthClient
import com.valvorix.core.core_auth.di.SocialAuthConfig
import com.valvorix.core.core_auth.di.SocialSignOut
import dagger.Module
import dagger.Provides

@Module
class SocialAuthModule {

    @Provides
    fun provideSocialAuthConfig(): SocialAuthConfig = object : SocialAuthConfig {}

    @Provides
    fun provideSocialAuthClient(socialAuthConfig: SocialAuthConfig): SocialAuthClient = object : SocialAuthClient {}

    @Provides
    fun provideSocialAuth(socialAuthClient: SocialAuthClient): SocialAuth = object : SocialAuth {}

    @Provides
    fun provideSocialSignOut(socialAuthConfig: SocialAuthConfig): SocialSignOut = object : SocialSignOut {}
}
