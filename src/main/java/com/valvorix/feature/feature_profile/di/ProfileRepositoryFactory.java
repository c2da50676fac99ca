/*
 * Builds the ProfileRepository that the discussions interactor factories take as input, from four
 * collaborators: a NetworkService, a ResultHandler, a MainSettingsLocalSource and a
 * UserDataLocalSource. get() resolves each from its own Provider in that order. It then hands
 * them, with the module, to the static provideProfileRepository, which delegates to
 * ProfileModule.provideProfileRepository and rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.NetworkService;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory {
    private final ProfileModule module;
    /**
     * Yields the NetworkService; the cast in get() fails with ClassCastException if it returns
     * another type.
     */
    private final Provider networkSourceProvider;
    private final Provider resultHandlerProvider;
    private final Provider mainSettingsProvider;
    /**
     * Yields the UserDataLocalSource, which is passed last to the module.
     */
    private final Provider userSettingsProvider;

    /**
     * Parameters run network, result handler, main settings, user settings. Because all four are
     * raw Provider, passing two of them in swapped positions compiles and only fails at the casts
     * in get().
     */
    public ProfileRepositoryFactory(ProfileModule profileModule, Provider networkSourceProvider, Provider resultHandlerProvider, Provider mainSettingsProvider, Provider userSettingsProvider) {
        this.module = profileModule;
        this.networkSourceProvider = networkSourceProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static ProfileRepositoryFactory create(ProfileModule profileModule, Provider networkSourceProvider, Provider resultHandlerProvider, Provider mainSettingsProvider, Provider userSettingsProvider) {
        return new ProfileRepositoryFactory(profileModule, networkSourceProvider, resultHandlerProvider, mainSettingsProvider, userSettingsProvider);
    }

    public static ProfileRepository provideProfileRepository(ProfileModule profileModule, NetworkService networkService, ResultHandler resultHandler, MainSettingsLocalSource mainSettingsLocalSource, UserDataLocalSource userDataLocalSource) {
        return (ProfileRepository) Preconditions.checkNotNullFromProvides(profileModule.provideProfileRepository(networkService, resultHandler, mainSettingsLocalSource, userDataLocalSource));
    }

    @Override
    public ProfileRepository get() {
        return provideProfileRepository(this.module, (NetworkService) this.networkSourceProvider.get(), (ResultHandler) this.resultHandlerProvider.get(), (MainSettingsLocalSource) this.mainSettingsProvider.get(), (UserDataLocalSource) this.userSettingsProvider.get());
    }
}
