/*
 * Lists what the tag statistics component reads from the app's graph. Each accessor is called
 * whenever the component builds something that needs it.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.core.core_network.source.TournamentNetworkSource
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.local_storage.LocalStorage
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

/** What the tag statistics screens take from the app's graph. */
interface TagStatisticsDependencies : ComponentDependencies {
    /**
     * Backs the person screen's three player statistics interactors.
     */
    fun playersRepository(): PlayersRepository
    fun appNavigator(): AppNavigator
    fun eventMediator(): EventMediator
    fun resourceManager(): ResourceManager
    fun analyticsTracker(): AnalyticsTracker
    /**
     * Both ad interactors on both screens are built over it.
     */
    fun adsManager(): AdsManager
    /**
     * Backs the three player stats hint interactors.
     */
    fun localStorage(): LocalStorage
    /**
     * Read only when the tournament statistics view model is built.
     */
    fun tournamentNetworkSource(): TournamentNetworkSource
}
