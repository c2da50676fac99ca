package org.talnotix.inter.di;

import com.valvorix.common.common_main.domain.models.DomainModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module and no providers. Each get() calls the module again.
 */
public final class DomainModelsFactory implements Factory<DomainModels> {

    private final AppModule module;

    public DomainModelsFactory(AppModule module) {
        this.module = module;
    }

    public static DomainModelsFactory create(AppModule module) {
        return new DomainModelsFactory(module);
    }

    /**
     * DomainModels comes from the module's provideMainFragmentStarter. A null result throws
     * NullPointerException.
     */
    public static DomainModels provideDomainModels(AppModule instance) {
        return (DomainModels) Preconditions.checkNotNullFromProvides(instance.provideMainFragmentStarter());
    }

    @Override
    public DomainModels get() {
        return provideDomainModels(module);
    }
}
