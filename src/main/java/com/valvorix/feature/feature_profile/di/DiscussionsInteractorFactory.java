/*
 * Provides a DiscussionsInteractor by passing a ProfileRepository from its Provider into
 * ProfileModule.provideDiscussionsInteractor. It has the same input type as
 * DiscussionsLoadInteractorFactory and DiscussionsRefreshInteractorFactory, and whether all three
 * see one repository instance depends on what the supplied providers return.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsInteractorFactory implements Factory {
    private final ProfileModule module;
    private final Provider repositoryProvider;

    public DiscussionsInteractorFactory(ProfileModule profileModule, Provider repositoryProvider) {
        this.module = profileModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsInteractorFactory create(ProfileModule profileModule, Provider repositoryProvider) {
        return new DiscussionsInteractorFactory(profileModule, repositoryProvider);
    }

    public static DiscussionsInteractor provideDiscussionsInteractor(ProfileModule profileModule, ProfileRepository profileRepository) {
        // checkNotNullFromProvides rejects a null result with NullPointerException.
        return (DiscussionsInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideDiscussionsInteractor(profileRepository));
    }

    /**
     * The repository is fetched before the module call, on every invocation.
     */
    @Override
    public DiscussionsInteractor get() {
        return provideDiscussionsInteractor(this.module, (ProfileRepository) this.repositoryProvider.get());
    }
}
