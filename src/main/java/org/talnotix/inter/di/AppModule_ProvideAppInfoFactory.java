/*
 * Dagger factory for a String from AppModule.provideAppName, which needs a Context. get pulls the
 * Context from its provider on each call and passes it with the module to the static
 * provideString.
 */
package org.talnotix.inter.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAppInfoFactory implements Factory<String> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideAppInfoFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static String provideString(AppModule instance, Context context) {
        // checkNotNullFromProvides turns a null name into a NullPointerException instead of
        // injecting null.
        return (String) Preconditions.checkNotNullFromProvides(instance.provideAppName(context));
    }

    public static AppModule_ProvideAppInfoFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideAppInfoFactory(module, contextProvider);
    }

    @Override
    public String get() {
        return provideString(module, contextProvider.get());
    }
}
