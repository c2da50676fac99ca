package org.talnotix.inter.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public ContextStringFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The app name depends on the given Context. A null result from provideAppName throws
     * NullPointerException.
     */
    public static String provideString(AppModule instance, Context context) {
        return (String) Preconditions.checkNotNullFromProvides(instance.provideAppName(context));
    }

    public static ContextStringFactory create(AppModule module, Provider<Context> contextProvider) {
        return new ContextStringFactory(module, contextProvider);
    }

    /**
     * Resolves a Context on every call before asking the module.
     */
    @Override
    public String get() {
        return provideString(module, contextProvider.get());
    }
}
