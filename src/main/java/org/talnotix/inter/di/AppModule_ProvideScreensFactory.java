/*
 * Dagger factory yielding the MainFragmentStarter that AppModule.provideMainFragmentStarter
 * returns. It holds only the module, and each get goes through the static provideDomainModels, so
 * nothing is cached here.
 */
package org.talnotix.inter.di;

import com.valvorix.common.common_main.domain.models.MainFragmentStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScreensFactory implements Factory<MainFragmentStarter> {

    private final AppModule module;

    public AppModule_ProvideScreensFactory(AppModule module) {
        this.module = module;
    }

    /**
     * create takes the same module as the constructor and adds no checks, so a null module fails
     * only when get is called.
     */
    public static AppModule_ProvideScreensFactory create(AppModule module) {
        return new AppModule_ProvideScreensFactory(module);
    }

    /**
     * MainFragmentStarter comes from the module's provideMainFragmentStarter. A null result throws
     * NullPointerException.
     */
    public static MainFragmentStarter provideDomainModels(AppModule instance) {
        return (MainFragmentStarter) Preconditions.checkNotNullFromProvides(instance.provideMainFragmentStarter());
    }

    @Override
    public MainFragmentStarter get() {
        return provideDomainModels(module);
    }
}
