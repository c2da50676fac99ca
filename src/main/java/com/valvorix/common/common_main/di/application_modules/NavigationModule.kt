package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.core.core_navigation_api.AppNavigator

import dagger.Module
import dagger.Provides

@Module
class NavigationModule {

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = TODO_provideNavigatorHolder

    @Provides
    fun provideNavigationState(): Router = TODO_provideNavigationState

    @Provides
    fun provideRouter(
        router: Router,
        mainFragmentStarter: MainFragmentStarter,
    ): AppNavigator = TODO_provideRouter
}
