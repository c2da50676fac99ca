/*
 * Creates a DiscussionUIMapper from a ResourceManager through
 * ProfileModule.provideDiscussionUIMapper; the mapper is the input that DiscussionStateFactory
 * consumes.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionUIMapperFactory implements Factory {
    private final ProfileModule module;
    /**
     * Must yield a ResourceManager, but the cast in get() only checks this when a call is made.
     */
    private final Provider resourceManagerProvider;

    public DiscussionUIMapperFactory(ProfileModule profileModule, Provider resourceManagerProvider) {
        this.module = profileModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static DiscussionUIMapperFactory create(ProfileModule profileModule, Provider resourceManagerProvider) {
        return new DiscussionUIMapperFactory(profileModule, resourceManagerProvider);
    }

    public static DiscussionUIMapper provideDiscussionUIMapper(ProfileModule profileModule, ResourceManager resourceManager) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return (DiscussionUIMapper) Preconditions.checkNotNullFromProvides(profileModule.provideDiscussionUIMapper(resourceManager));
    }

    /**
     * Each call reads the provider again and asks the module for a new mapper; this factory holds
     * no instance between calls.
     */
    @Override
    public DiscussionUIMapper get() {
        return provideDiscussionUIMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
