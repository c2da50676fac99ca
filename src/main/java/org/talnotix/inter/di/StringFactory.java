package org.talnotix.inter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringFactory implements Factory<String> {

    private final AppModule module;

    public StringFactory(AppModule module) {
        this.module = module;
    }

    /**
     * A null app ID from the module throws NullPointerException here instead of reaching an
     * injection site.
     */
    public static String provideString(AppModule instance) {
        return (String) Preconditions.checkNotNullFromProvides(instance.provideAppId());
    }

    public static StringFactory create(AppModule module) {
        return new StringFactory(module);
    }

    @Override
    public String get() {
        return provideString(module);
    }
}
