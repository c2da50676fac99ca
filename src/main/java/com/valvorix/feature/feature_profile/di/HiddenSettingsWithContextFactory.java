/*
 * Builds a CopyCurrentPushTokenInteractor by giving ProfileModule.provideHiddenSettingsWithContext
 * a HiddenSettingsRepository and an Android Context, both fetched from providers when get() runs.
 * The static provide method is the single route to the module: get() uses it, and callers that
 * already hold both objects can call it directly.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor;
import com.valvorix.feature.feature_profile.domain.repository.HiddenSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsWithContextFactory implements Factory {
    private final ProfileModule module;
    private final Provider repositoryProvider;
    /**
     * Supplies the Context; getContext in ProfileComponentDependencies returns the same type.
     */
    private final Provider contextProvider;

    public HiddenSettingsWithContextFactory(ProfileModule profileModule, Provider repositoryProvider, Provider contextProvider) {
        this.module = profileModule;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Parameters run repository then Context, matching the module method. Swapping the two
     * providers at construction compiles, but it fails at the casts in get().
     */
    public static CopyCurrentPushTokenInteractor provideHiddenSettingsWithContext(ProfileModule profileModule, HiddenSettingsRepository hiddenSettingsRepository, Context context) {
        return (CopyCurrentPushTokenInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideHiddenSettingsWithContext(hiddenSettingsRepository, context));
    }

    public static HiddenSettingsWithContextFactory create(ProfileModule profileModule, Provider repositoryProvider, Provider contextProvider) {
        return new HiddenSettingsWithContextFactory(profileModule, repositoryProvider, contextProvider);
    }

    @Override
    public CopyCurrentPushTokenInteractor get() {
        return provideHiddenSettingsWithContext(this.module, (HiddenSettingsRepository) this.repositoryProvider.get(), (Context) this.contextProvider.get());
    }
}
