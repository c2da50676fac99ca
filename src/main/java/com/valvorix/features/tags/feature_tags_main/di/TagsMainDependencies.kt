/*
 * Lists the seven objects the tag page needs from outside its feature. TagsMainComponent calls
 * them while injecting: resourceManager right away, screensCounter on first lazy use, and the rest
 * each time a factory Provider is asked.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TagNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.module_injector.ComponentDependencies

/** What the tag page takes from the app's graph. */
interface TagsMainDependencies : ComponentDependencies {
    /**
     * Called separately for the main interactor and for the share-link interactor.
     */
    fun tagNetworkSource(): TagNetworkSource
    fun appNavigator(): AppNavigator
    fun eventMediator(): EventMediator
    fun userDataLocalSource(): UserDataLocalSource
    fun resourceManager(): ResourceManager
    fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor
    fun screensCounter(): ScreensCounter
}
