/*
 * Provides a GetIsAdEnabledInteractor from a NetworkSettingsLocalSource and a ResultHandler
 * through ProfileModule.provideHiddenSettingsNetwork. It takes no HiddenSettingsRepository, which
 * the other three HiddenSettings factories all take. Its inputs match the types
 * ProfileComponentDependencies exposes through getNetworkSettings and getResultHandler.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsNetworkFactory implements Factory {
    private final ProfileModule module;
    /**
     * Raw Provider expected to return a NetworkSettingsLocalSource; a mismatch shows up as
     * ClassCastException only when get() runs.
     */
    private final Provider networkSettingsProvider;
    /**
     * Returns the ResultHandler that becomes the second module argument.
     */
    private final Provider resultHandlerProvider;

    public HiddenSettingsNetworkFactory(ProfileModule profileModule, Provider networkSettingsProvider, Provider resultHandlerProvider) {
        this.module = profileModule;
        this.networkSettingsProvider = networkSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static HiddenSettingsNetworkFactory create(ProfileModule profileModule, Provider networkSettingsProvider, Provider resultHandlerProvider) {
        return new HiddenSettingsNetworkFactory(profileModule, networkSettingsProvider, resultHandlerProvider);
    }

    public static GetIsAdEnabledInteractor provideHiddenSettingsNetwork(ProfileModule profileModule, NetworkSettingsLocalSource networkSettingsLocalSource, ResultHandler resultHandler) {
        return (GetIsAdEnabledInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideHiddenSettingsNetwork(networkSettingsLocalSource, resultHandler));
    }

    /**
     * The providers are read in argument order on every call, network settings first, and nothing
     * is cached.
     */
    @Override
    public GetIsAdEnabledInteractor get() {
        return provideHiddenSettingsNetwork(this.module, (NetworkSettingsLocalSource) this.networkSettingsProvider.get(), (ResultHandler) this.resultHandlerProvider.get());
    }
}
