/*
 * Produces a DiscussionsLoadInteractor: get() obtains a ProfileRepository from the stored Provider
 * and passes it, with the module, to the static provide method, which delegates to
 * ProfileModule.provideDiscussionsLoadInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsLoadInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * Source of the ProfileRepository; a ProfileRepositoryFactory fits here, since it implements
     * Factory and returns that type.
     */
    private final Provider repositoryProvider;

    public DiscussionsLoadInteractorFactory(ProfileModule profileModule, Provider repositoryProvider) {
        this.module = profileModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsLoadInteractorFactory create(ProfileModule profileModule, Provider repositoryProvider) {
        return new DiscussionsLoadInteractorFactory(profileModule, repositoryProvider);
    }

    public static DiscussionsLoadInteractor provideDiscussionsLoadInteractor(ProfileModule profileModule, ProfileRepository profileRepository) {
        // A null from the module stops here with NullPointerException.
        return (DiscussionsLoadInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideDiscussionsLoadInteractor(profileRepository));
    }

    @Override
    public DiscussionsLoadInteractor get() {
        return provideDiscussionsLoadInteractor(this.module, (ProfileRepository) this.repositoryProvider.get());
    }
}
