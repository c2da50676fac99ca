/*
 * Wires a DiscussionsRefreshInteractor from a ProfileRepository. The static create() only wraps
 * the constructor. The static provideDiscussionsRefreshInteractor lets a caller that already holds
 * a repository skip the Provider, and get() is the Provider path that resolves the repository
 * first.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsRefreshInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsRefreshInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * Raw Provider whose result is cast to ProfileRepository on each get().
     */
    private final Provider repositoryProvider;

    public DiscussionsRefreshInteractorFactory(ProfileModule profileModule, Provider repositoryProvider) {
        this.module = profileModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsRefreshInteractorFactory create(ProfileModule profileModule, Provider repositoryProvider) {
        return new DiscussionsRefreshInteractorFactory(profileModule, repositoryProvider);
    }

    public static DiscussionsRefreshInteractor provideDiscussionsRefreshInteractor(ProfileModule profileModule, ProfileRepository profileRepository) {
        return (DiscussionsRefreshInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideDiscussionsRefreshInteractor(profileRepository));
    }

    /**
     * No result is kept, so repeated calls give whatever the module returns each time.
     */
    @Override
    public DiscussionsRefreshInteractor get() {
        return provideDiscussionsRefreshInteractor(this.module, (ProfileRepository) this.repositoryProvider.get());
    }
}
