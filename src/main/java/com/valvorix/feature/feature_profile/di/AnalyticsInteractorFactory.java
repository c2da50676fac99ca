/*
 * Builds an AnalyticsInteractor by handing an AnalyticsTracker, pulled from a Provider, to
 * ProfileModule.provideAnalyticsInteractor. Callers either use create() and then get(), or call
 * the static provide method directly when they already hold the tracker.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * Raw Provider, so its result is cast to AnalyticsTracker in get(); a provider of another type
     * fails there with ClassCastException.
     */
    private final Provider analyticsProvider;

    public AnalyticsInteractorFactory(ProfileModule profileModule, Provider analyticsProvider) {
        this.module = profileModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsInteractorFactory create(ProfileModule profileModule, Provider analyticsProvider) {
        return new AnalyticsInteractorFactory(profileModule, analyticsProvider);
    }

    public static AnalyticsInteractor provideAnalyticsInteractor(ProfileModule profileModule, AnalyticsTracker analyticsTracker) {
        return (AnalyticsInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideAnalyticsInteractor(analyticsTracker));
    }

    /**
     * Nothing is cached: each call fetches the tracker again and runs the module method again.
     */
    @Override
    public AnalyticsInteractor get() {
        return provideAnalyticsInteractor(this.module, (AnalyticsTracker) this.analyticsProvider.get());
    }
}
