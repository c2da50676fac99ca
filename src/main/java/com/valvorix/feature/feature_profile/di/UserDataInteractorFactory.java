/*
 * Produces a UserDataInteractor from a UserRepository via ProfileModule.provideUserDataInteractor;
 * get() fetches the repository from the stored Provider and delegates to the static provide
 * method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDataInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * One of several factories here that take a UserRepository provider, alongside the edit, user,
     * read and update interactor factories.
     */
    private final Provider userProvider;

    public UserDataInteractorFactory(ProfileModule profileModule, Provider userProvider) {
        this.module = profileModule;
        this.userProvider = userProvider;
    }

    public static UserDataInteractorFactory create(ProfileModule profileModule, Provider userProvider) {
        return new UserDataInteractorFactory(profileModule, userProvider);
    }

    public static UserDataInteractor provideUserDataInteractor(ProfileModule profileModule, UserRepository userRepository) {
        // A null from the module fails with NullPointerException.
        return (UserDataInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideUserDataInteractor(userRepository));
    }

    /**
     * Each call does a fresh provider lookup.
     */
    @Override
    public UserDataInteractor get() {
        return provideUserDataInteractor(this.module, (UserRepository) this.userProvider.get());
    }
}
