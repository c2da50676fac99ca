/*
 * Dagger factory supplying AppPushSubscriptionsSettings from
 * AppModule.providePushSubscriptionsSettings. It needs nothing but the module, and get calls the
 * static provideSource each time without caching the result.
 */
package org.talnotix.inter.di;

import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseUrlFactory implements Factory<AppPushSubscriptionsSettings> {

    /**
     * The module is the only state and is fixed at construction. create does nothing beyond
     * calling the constructor.
     */
    private final AppModule module;

    public AppModule_ProvideBaseUrlFactory(AppModule module) {
        this.module = module;
    }

    /**
     * The result of providePushSubscriptionsSettings is cast to AppPushSubscriptionsSettings. A null return
     * throws NullPointerException rather than being injected.
     */
    public static AppPushSubscriptionsSettings provideSource(AppModule instance) {
        return (AppPushSubscriptionsSettings) Preconditions.checkNotNullFromProvides(instance.providePushSubscriptionsSettings());
    }

    public static AppModule_ProvideBaseUrlFactory create(AppModule module) {
        return new AppModule_ProvideBaseUrlFactory(module);
    }

    @Override
    public AppPushSubscriptionsSettings get() {
        return provideSource(module);
    }
}
