/*
 * Creates a RulesInteractor from an AppTypeHolder, a HiddenSettingsRepository and a ResultHandler
 * through ProfileModule.provideRulesInteractor. The three inputs are held as raw Providers and
 * resolved only when get() runs. They are then passed in declaration order to the static provide
 * method, which callers that already hold the objects can also use.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.feature.feature_profile.domain.interactor.rules.RulesInteractor;
import com.valvorix.feature.feature_profile.domain.repository.HiddenSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RulesInteractorFactory implements Factory {
    private final ProfileModule module;
    private final Provider appTypeProvider;
    /**
     * Supplies a HiddenSettingsRepository, the same type that the HiddenSettings factories in this
     * package take.
     */
    private final Provider repositoryProvider;
    private final Provider resultHandlerProvider;

    /**
     * All three providers are raw, so a mix-up in their order is not caught until get() casts the
     * results.
     */
    public RulesInteractorFactory(ProfileModule profileModule, Provider appTypeProvider, Provider repositoryProvider, Provider resultHandlerProvider) {
        this.module = profileModule;
        this.appTypeProvider = appTypeProvider;
        this.repositoryProvider = repositoryProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static RulesInteractorFactory create(ProfileModule profileModule, Provider appTypeProvider, Provider repositoryProvider, Provider resultHandlerProvider) {
        return new RulesInteractorFactory(profileModule, appTypeProvider, repositoryProvider, resultHandlerProvider);
    }

    public static RulesInteractor provideRulesInteractor(ProfileModule profileModule, AppTypeHolder appTypeHolder, HiddenSettingsRepository hiddenSettingsRepository, ResultHandler resultHandler) {
        // NullPointerException is thrown here if the module returns null.
        return (RulesInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideRulesInteractor(appTypeHolder, hiddenSettingsRepository, resultHandler));
    }

    @Override
    public RulesInteractor get() {
        return provideRulesInteractor(this.module, (AppTypeHolder) this.appTypeProvider.get(), (HiddenSettingsRepository) this.repositoryProvider.get(), (ResultHandler) this.resultHandlerProvider.get());
    }
}
