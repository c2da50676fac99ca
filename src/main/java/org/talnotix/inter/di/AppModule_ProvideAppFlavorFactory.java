/*
 * Dagger factory that supplies the Integer from AppModule.provideAppIconRes, reading it again on
 * each get.
 */
package org.talnotix.inter.di;

import dagger.internal.Factory;

public final class AppModule_ProvideAppFlavorFactory implements Factory<Integer> {

    private final AppModule module;

    public AppModule_ProvideAppFlavorFactory(AppModule module) {
        this.module = module;
    }

    public static int provideValue(AppModule instance) {
        return instance.provideAppIconRes();
    }

    public static AppModule_ProvideAppFlavorFactory create(AppModule module) {
        return new AppModule_ProvideAppFlavorFactory(module);
    }

    @Override
    public Integer get() {
        // provideValue returns a primitive int, which is boxed to Integer here; a primitive cannot
        // be null, so no null check is made.
        return provideValue(module);
    }
}
