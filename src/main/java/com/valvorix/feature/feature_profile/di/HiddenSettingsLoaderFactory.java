/*
 * Yields a GetCurrentCustomEnvInteractor by passing a String key and a HiddenSettingsRepository to
 * ProfileModule.provideHiddenSettingsLoader. Construction goes through create() or the
 * constructor; get() then resolves both providers and delegates to the static provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor;
import com.valvorix.feature.feature_profile.domain.repository.HiddenSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsLoaderFactory implements Factory {
    private final ProfileModule module;
    /**
     * Cast to String in get(); a provider returning null passes that cast and reaches the module
     * as a null key.
     */
    private final Provider keyProvider;
    private final Provider repositoryProvider;

    public HiddenSettingsLoaderFactory(ProfileModule profileModule, Provider keyProvider, Provider repositoryProvider) {
        this.module = profileModule;
        this.keyProvider = keyProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static HiddenSettingsLoaderFactory create(ProfileModule profileModule, Provider keyProvider, Provider repositoryProvider) {
        return new HiddenSettingsLoaderFactory(profileModule, keyProvider, repositoryProvider);
    }

    public static GetCurrentCustomEnvInteractor provideHiddenSettingsLoader(ProfileModule profileModule, String key, HiddenSettingsRepository hiddenSettingsRepository) {
        // Any null the module returns is turned into a NullPointerException.
        return (GetCurrentCustomEnvInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideHiddenSettingsLoader(key, hiddenSettingsRepository));
    }

    /**
     * The key is resolved before the repository, and nothing is cached between calls.
     */
    @Override
    public GetCurrentCustomEnvInteractor get() {
        return provideHiddenSettingsLoader(this.module, (String) this.keyProvider.get(), (HiddenSettingsRepository) this.repositoryProvider.get());
    }
}
