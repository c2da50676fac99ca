/*
 * Supplies DiscussionState in two steps: a Provider yields a DiscussionUIMapper, and
 * ProfileModule.provideDiscussionState turns it into the state. The mapper provider can itself be
 * a DiscussionUIMapperFactory, so one get() here may cascade into that factory and its
 * ResourceManager provider.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionStateFactory implements Factory {
    private final ProfileModule module;
    private final Provider mapperProvider;

    public DiscussionStateFactory(ProfileModule profileModule, Provider mapperProvider) {
        this.module = profileModule;
        this.mapperProvider = mapperProvider;
    }

    public static DiscussionStateFactory create(ProfileModule profileModule, Provider mapperProvider) {
        return new DiscussionStateFactory(profileModule, mapperProvider);
    }

    public static DiscussionState provideDiscussionState(ProfileModule profileModule, DiscussionUIMapper discussionUIMapper) {
        // A null from the module is turned into a NullPointerException here instead of flowing on
        // to the caller.
        return (DiscussionState) Preconditions.checkNotNullFromProvides(profileModule.provideDiscussionState(discussionUIMapper));
    }

    /**
     * The mapper is resolved again on every call, and no state instance is kept.
     */
    @Override
    public DiscussionState get() {
        return provideDiscussionState(this.module, (DiscussionUIMapper) this.mapperProvider.get());
    }
}
