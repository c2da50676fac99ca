package org.talnotix.inter.di;

import dagger.internal.Factory;

public final class IntegerFactory implements Factory<Integer> {

    private final AppModule module;

    public IntegerFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Primitive int, so no null check is needed. get() boxes it into an Integer on each call.
     */
    public static int provideValue(AppModule instance) {
        return instance.provideAppIconRes();
    }

    public static IntegerFactory create(AppModule module) {
        return new IntegerFactory(module);
    }

    @Override
    public Integer get() {
        return provideValue(module);
    }
}
