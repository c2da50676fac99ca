/*
 * Dagger factory that supplies a String from AppModule.provideAppId; get calls the static
 * provideString with the stored module each time, with no caching.
 */
package org.talnotix.inter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppConfigFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideAppConfigFactory(AppModule module) {
        this.module = module;
    }

    public static String provideString(AppModule instance) {
        // A null from provideAppId throws NullPointerException here instead of being injected.
        return (String) Preconditions.checkNotNullFromProvides(instance.provideAppId());
    }

    public static AppModule_ProvideAppConfigFactory create(AppModule module) {
        return new AppModule_ProvideAppConfigFactory(module);
    }

    @Override
    public String get() {
        return provideString(module);
    }
}
