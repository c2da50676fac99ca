/*
 * Supplies the NotificationsState that ProfileModule.provideNotificationsState makes from a
 * ResourceManager, which is fetched from a Provider on each get().
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsStateFactory implements Factory {
    private final ProfileModule module;
    /**
     * Must return a ResourceManager, the same type that feeds DiscussionUIMapperFactory and
     * SettingsInteractorFactory.
     */
    private final Provider resourceManagerProvider;

    public NotificationsStateFactory(ProfileModule profileModule, Provider resourceManagerProvider) {
        this.module = profileModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static NotificationsStateFactory create(ProfileModule profileModule, Provider resourceManagerProvider) {
        return new NotificationsStateFactory(profileModule, resourceManagerProvider);
    }

    public static NotificationsState provideNotificationsState(ProfileModule profileModule, ResourceManager resourceManager) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get() never hands out a null NotificationsState.
        return (NotificationsState) Preconditions.checkNotNullFromProvides(profileModule.provideNotificationsState(resourceManager));
    }

    /**
     * No instance is kept between calls.
     */
    @Override
    public NotificationsState get() {
        return provideNotificationsState(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
