/*
 * Dagger factory whose get obtains its object from AdminModule.provideFacebookDataProvider,
 * passing it the Context taken from its provider and casting the result to FacebookInteractor.
 * create and the constructor only store the module and the provider, so nothing is built before
 * get runs.
 */
package org.talnotix.inter.di;

import android.content.Context;

import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Backed by AdminModule rather than AppModule. The Context is resolved on each get().
 */
public final class AdminModule_ProvideAdminToolsFactory implements Factory<FacebookInteractor> {

    private final AdminModule module;

    private final Provider<Context> contextProvider;

    public AdminModule_ProvideAdminToolsFactory(AdminModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AdminModule_ProvideAdminToolsFactory create(AdminModule module, Provider<Context> contextProvider) {
        return new AdminModule_ProvideAdminToolsFactory(module, contextProvider);
    }

    public static FacebookInteractor provideFacebookInteractor(AdminModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
        // never reaches an injection site.
        return (FacebookInteractor) Preconditions.checkNotNullFromProvides(instance.provideFacebookDataProvider(context));
    }

    @Override
    public FacebookInteractor get() {
        // Nothing is cached, so every get yields a new FacebookStringProvider, because the module
        // makes one per call.
        return provideFacebookInteractor(module, contextProvider.get());
    }
}
