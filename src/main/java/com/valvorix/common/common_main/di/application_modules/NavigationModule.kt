package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.navigation.MainNavigator
import com.valvorix.core.core_navigation_api.AppNavigator
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {

    /** One navigation per app graph: the router the app navigator drives and the holder the launcher attaches to. */
    private val cicerone = Cicerone.create()

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    fun provideNavigationState(): Router = cicerone.router

    @Provides
    fun provideRouter(
        router: Router,
        mainFragmentStarter: MainFragmentStarter,
    ): AppNavigator = MainNavigator(router, mainFragmentStarter)
}
