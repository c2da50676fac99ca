/*
 * Supplies a UserInteractor by passing a UserRepository, resolved from a Provider when get() runs,
 * to ProfileModule.provideUserInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * Raw Provider; its result is cast to UserRepository on every get().
     */
    private final Provider userProvider;

    public UserInteractorFactory(ProfileModule profileModule, Provider userProvider) {
        this.module = profileModule;
        this.userProvider = userProvider;
    }

    /**
     * Only wraps the constructor, giving callers a static entry point that does the same as new.
     */
    public static UserInteractorFactory create(ProfileModule profileModule, Provider userProvider) {
        return new UserInteractorFactory(profileModule, userProvider);
    }

    public static UserInteractor provideUserInteractor(ProfileModule profileModule, UserRepository userRepository) {
        // A null module result triggers NullPointerException instead of being returned.
        return (UserInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideUserInteractor(userRepository));
    }

    @Override
    public UserInteractor get() {
        return provideUserInteractor(this.module, (UserRepository) this.userProvider.get());
    }
}
