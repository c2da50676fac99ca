/*
 * The contract the app's graph must implement so a match's squad tab can be built. Both banner
 * interactors go to the ViewModel, and the network source feeds the repository and both loaders.
 */
package com.valvorix.features.match.feature_match_squad.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.module_injector.ComponentDependencies

/** What a match's squad tab takes from the app's graph. */
interface MatchSquadDependencies : ComponentDependencies {
    fun appNavigator(): AppNavigator
    fun matchNetworkSource(): MatchNetworkSource
    fun resourceManager(): ResourceManager
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
    fun footerBannerAdInteractor(): FooterBannerAdInteractor
}
