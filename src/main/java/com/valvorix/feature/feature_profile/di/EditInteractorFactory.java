/*
 * Creates an EditInteractor from a UserRepository through ProfileModule.provideEditInteractor,
 * resolving the repository from a Provider only when get() runs.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.EditInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * UserDataInteractorFactory, UserInteractorFactory, UserReadInteractorFactory and
     * UserUpdateInteractorFactory take the same UserRepository input type.
     */
    private final Provider userProvider;

    public EditInteractorFactory(ProfileModule profileModule, Provider userProvider) {
        this.module = profileModule;
        this.userProvider = userProvider;
    }

    public static EditInteractorFactory create(ProfileModule profileModule, Provider userProvider) {
        return new EditInteractorFactory(profileModule, userProvider);
    }

    public static EditInteractor provideEditInteractor(ProfileModule profileModule, UserRepository userRepository) {
        // A null from the module is rejected with NullPointerException before it can be handed
        // out.
        return (EditInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideEditInteractor(userRepository));
    }

    @Override
    public EditInteractor get() {
        return provideEditInteractor(this.module, (UserRepository) this.userProvider.get());
    }
}
