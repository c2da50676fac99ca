/*
 * Builds a UserUpdateInteractor by giving ProfileModule.provideUserUpdateInteractor a
 * UserRepository pulled from a Provider; the static provide method lets code that already holds a
 * repository skip the Provider.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserRepository;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserUpdateInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserUpdateInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * Cast to UserRepository in get(); a provider of the wrong type fails only at that point.
     */
    private final Provider userProvider;

    public UserUpdateInteractorFactory(ProfileModule profileModule, Provider userProvider) {
        this.module = profileModule;
        this.userProvider = userProvider;
    }

    public static UserUpdateInteractorFactory create(ProfileModule profileModule, Provider userProvider) {
        return new UserUpdateInteractorFactory(profileModule, userProvider);
    }

    public static UserUpdateInteractor provideUserUpdateInteractor(ProfileModule profileModule, UserRepository userRepository) {
        // A null result is rejected with NullPointerException before it reaches the caller.
        return (UserUpdateInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideUserUpdateInteractor(userRepository));
    }

    /**
     * Repeats the provider lookup and the module call each time.
     */
    @Override
    public UserUpdateInteractor get() {
        return provideUserUpdateInteractor(this.module, (UserRepository) this.userProvider.get());
    }
}
