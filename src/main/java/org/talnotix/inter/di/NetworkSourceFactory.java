package org.talnotix.inter.di;

import com.valvorix.core.core_network.source.NetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkSourceFactory implements Factory<NetworkSource> {

    private final AppModule module;

    public NetworkSourceFactory(AppModule module) {
        this.module = module;
    }

    /**
     * The result of providePushSubscriptionsSettings is cast to NetworkSource. A null return
     * throws NullPointerException rather than being injected.
     */
    public static NetworkSource provideSource(AppModule instance) {
        return (NetworkSource) Preconditions.checkNotNullFromProvides(instance.providePushSubscriptionsSettings());
    }

    public static NetworkSourceFactory create(AppModule module) {
        return new NetworkSourceFactory(module);
    }

    /**
     * Calls the module anew on every get().
     */
    @Override
    public NetworkSource get() {
        return provideSource(module);
    }
}
