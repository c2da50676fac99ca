package org.talnotix.inter.di;

import android.content.Context;

import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Backed by FacebookDataModule rather than AppModule. The Context is resolved on each get().
 */
public final class FacebookInteractorFactory implements Factory<FacebookInteractor> {

    private final FacebookDataModule module;

    private final Provider<Context> contextProvider;

    public FacebookInteractorFactory(FacebookDataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FacebookInteractorFactory create(FacebookDataModule module, Provider<Context> contextProvider) {
        return new FacebookInteractorFactory(module, contextProvider);
    }

    /**
     * The interactor comes from provideFacebookDataProvider. A null result throws
     * NullPointerException instead of being injected.
     */
    public static FacebookInteractor provideFacebookInteractor(FacebookDataModule instance, Context context) {
        return (FacebookInteractor) Preconditions.checkNotNullFromProvides(instance.provideFacebookDataProvider(context));
    }

    @Override
    public FacebookInteractor get() {
        return provideFacebookInteractor(module, contextProvider.get());
    }
}
