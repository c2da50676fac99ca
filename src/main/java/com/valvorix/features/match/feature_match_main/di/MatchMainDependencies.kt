/*
 * The contract the app's graph must implement so a match page can be built.
 */
package com.valvorix.features.match.feature_match_main.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.module_injector.ComponentDependencies

/** What a match's page takes from the app's graph. */
interface MatchMainDependencies : ComponentDependencies {
    fun appNavigator(): AppNavigator
    fun matchNetworkSource(): MatchNetworkSource
    fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor
    /**
     * Used only to build the page titles through the pages provider.
     */
    fun resourceManager(): ResourceManager
}
