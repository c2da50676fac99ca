/*
 * Creates a UserReadInteractor through ProfileModule.provideUserReadInteractor, using a
 * UserRepository that get() obtains from its Provider just before the call.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserReadInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserReadInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * Must produce a UserRepository, the same input type used for the edit, data, user and update
     * interactors.
     */
    private final Provider userProvider;

    public UserReadInteractorFactory(ProfileModule profileModule, Provider userProvider) {
        this.module = profileModule;
        this.userProvider = userProvider;
    }

    public static UserReadInteractorFactory create(ProfileModule profileModule, Provider userProvider) {
        return new UserReadInteractorFactory(profileModule, userProvider);
    }

    public static UserReadInteractor provideUserReadInteractor(ProfileModule profileModule, UserRepository userRepository) {
        // checkNotNullFromProvides throws NullPointerException on a null result.
        return (UserReadInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideUserReadInteractor(userRepository));
    }

    /**
     * No instance is stored, so each call repeats the lookup and the construction.
     */
    @Override
    public UserReadInteractor get() {
        return provideUserReadInteractor(this.module, (UserRepository) this.userProvider.get());
    }
}
