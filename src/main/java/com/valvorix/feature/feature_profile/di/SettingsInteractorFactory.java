/*
 * Assembles a SettingsInteractor, which has the most inputs of any binding in this package:
 * Context, ResourceManager, UserDataLocalSource, MainSettingsLocalSource, ResultHandler,
 * AppTypeHolder and SubscriptionsHolder. get() reads each Provider once per call in that order and
 * forwards the values, with the module, to provideSettingsInteractor. That method calls
 * ProfileModule.provideSettingsInteractor and turns a null result into a NullPointerException.
 * Nothing is cached, so each get() yields whatever the module builds at that moment.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsHolder;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsInteractorFactory implements Factory {
    private final ProfileModule module;
    private final Provider contextProvider;
    private final Provider resourceManagerProvider;
    /**
     * Holds the UserDataLocalSource provider; here user settings come before main settings, the
     * reverse of ProfileRepositoryFactory's order.
     */
    private final Provider userSettingsProvider;
    private final Provider mainSettingsProvider;
    private final Provider resultHandlerProvider;
    private final Provider appTypeHolderProvider;
    /**
     * Yields the SubscriptionsHolder, the last module argument.
     */
    private final Provider subscriptionsProvider;

    /**
     * All seven dependency parameters are raw Provider. The constructor, create() and the static
     * provide method share one positional order, which must be kept in step whenever a dependency
     * is added or removed.
     */
    public SettingsInteractorFactory(ProfileModule profileModule, Provider contextProvider, Provider resourceManagerProvider, Provider userSettingsProvider, Provider mainSettingsProvider, Provider resultHandlerProvider, Provider appTypeHolderProvider, Provider subscriptionsProvider) {
        this.module = profileModule;
        this.contextProvider = contextProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static SettingsInteractorFactory create(ProfileModule profileModule, Provider contextProvider, Provider resourceManagerProvider, Provider userSettingsProvider, Provider mainSettingsProvider, Provider resultHandlerProvider, Provider appTypeHolderProvider, Provider subscriptionsProvider) {
        return new SettingsInteractorFactory(profileModule, contextProvider, resourceManagerProvider, userSettingsProvider, mainSettingsProvider, resultHandlerProvider, appTypeHolderProvider, subscriptionsProvider);
    }

    public static SettingsInteractor provideSettingsInteractor(ProfileModule profileModule, Context context, ResourceManager resourceManager, UserDataLocalSource userDataLocalSource, MainSettingsLocalSource mainSettingsLocalSource, ResultHandler resultHandler, AppTypeHolder appTypeHolder, SubscriptionsHolder subscriptionsHolder) {
        return (SettingsInteractor) Preconditions.checkNotNullFromProvides(profileModule.provideSettingsInteractor(context, resourceManager, userDataLocalSource, mainSettingsLocalSource, resultHandler, appTypeHolder, subscriptionsHolder));
    }

    @Override
    public SettingsInteractor get() {
        // Each cast here must match the provider passed at the same position to the constructor; a
        // mismatch surfaces as ClassCastException at this line.
        return provideSettingsInteractor(this.module, (Context) this.contextProvider.get(), (ResourceManager) this.resourceManagerProvider.get(), (UserDataLocalSource) this.userSettingsProvider.get(), (MainSettingsLocalSource) this.mainSettingsProvider.get(), (ResultHandler) this.resultHandlerProvider.get(), (AppTypeHolder) this.appTypeHolderProvider.get(), (SubscriptionsHolder) this.subscriptionsProvider.get());
    }
}
