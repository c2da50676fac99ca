/*
 * Dagger module that builds the pages provider around an injected ResourceManager and supplies a
 * state reducer.
 */
package com.valvorix.features.match.feature_match_main.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainPagesProvider
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainStateReducer
import dagger.Module
import dagger.Provides

@Module
class MatchMainModule {

    @Provides
    fun provideMatchMainPagesProvider(resourceManager: ResourceManager): MatchMainPagesProvider {
        return MatchMainPagesProvider(resourceManager = resourceManager)
    }

    /**
     * Unscoped, so each injection gets its own reducer; that costs nothing because the reducer
     * keeps no state between calls.
     */
    @Provides
    fun provideMatchMainScreenStateReducer(): MatchMainStateReducer = MatchMainStateReducer()
}
