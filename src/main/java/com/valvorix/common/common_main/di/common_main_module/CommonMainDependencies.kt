/*
 * Declares what the app shell reads from the app's graph. MainActivity and BaseClubMainFragment
 * look the object up by this interface's class in the application's DaggerComponentProvider map,
 * and MainActivity hands it to CommonMainComponent.
 */
package com.valvorix.common.common_main.di.common_main_module

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_main.domain.interactor.FacebookDeprecationInteractor
import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the app shell (launcher screen, main screen, pushes) takes from the app's graph.
 */
interface CommonMainDependencies : ComponentDependencies {
    fun applicationContext(): Context
    fun settingsCoreApi(): SettingsCoreApi
    fun commonUtilsApi(): CommonUtilsApi
    fun adsCoreApi(): AdsCoreApi
    fun navigatorHolder(): NavigatorHolder
    fun appNavigator(): AppNavigator
    fun subscriptionsApi(): SubscriptionsApi
    /**
     * In CommonMainDependenciesImpl, each call builds a new interactor rather than returning one
     * kept instance.
     */
    fun facebookDeprecationInteractor(): FacebookDeprecationInteractor
}
