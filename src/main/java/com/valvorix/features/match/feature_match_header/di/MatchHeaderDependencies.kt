/*
 * Lists the five objects the header component takes from the app's graph when it builds a view
 * model; matchesLocalStore feeds the mapper, both interactors and the view model.
 */
package com.valvorix.features.match.feature_match_header.di

import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.module_injector.ComponentDependencies

/** What a match page's header takes from the app's graph. */
interface MatchHeaderDependencies : ComponentDependencies {
    fun appNavigator(): AppNavigator
    fun eventMediator(): EventMediator
    fun matchNetworkSource(): MatchNetworkSource
    fun matchCenterNetworkSource(): MatchCenterNetworkSource
    fun matchesLocalStore(): MatchesLocalStore
}
