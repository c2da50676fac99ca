/*
 * Provides a CheckEnabledCustomEnvInteractor, built by ProfileModule.provideHiddenSettings from a
 * String key and a HiddenSettingsRepository, each taken from its own Provider.
 * HiddenSettingsLoaderFactory has the same two inputs but yields a GetCurrentCustomEnvInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor;
import com.valvorix.feature.feature_profile.domain.repository.HiddenSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsInteractorFactory implements Factory {
    private final ProfileModule module;
    /**
     * Supplies the String key; its value is decided by whoever constructs this factory.
     */
    private final Provider keyProvider;
    private final Provider repositoryProvider;

    public HiddenSettingsInteractorFactory(ProfileModule profileModule, Provider keyProvider, Provider repositoryProvider) {
        this.module = profileModule;
        this.keyProvider = keyProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Arguments go key first and repository second, matching the module method; a null result
     * becomes a NullPointerException.
     */
    public static CheckEnabledCustomEnvInteractor provideHiddenSettings(ProfileModule profileModule, String key, HiddenSettingsRepository hiddenSettingsRepository) {
        return (CheckEnabledCustomEnvInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideHiddenSettings(key, hiddenSettingsRepository));
    }

    public static HiddenSettingsInteractorFactory create(ProfileModule profileModule, Provider keyProvider, Provider repositoryProvider) {
        return new HiddenSettingsInteractorFactory(profileModule, keyProvider, repositoryProvider);
    }

    /**
     * Both providers are queried on every call, the key before the repository.
     */
    @Override
    public CheckEnabledCustomEnvInteractor get() {
        return provideHiddenSettings(this.module, (String) this.keyProvider.get(), (HiddenSettingsRepository) this.repositoryProvider.get());
    }
}
