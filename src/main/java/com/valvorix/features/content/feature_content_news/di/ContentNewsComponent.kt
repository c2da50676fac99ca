/*
 * Builds the news screen's view model factory from a network service, a resource manager and a
 * navigator, and hands that factory to the fragment. The factory reads the news id from the
 * fragment's default arguments, so the id must be in those arguments before the view model is
 * first requested.
 */
package com.valvorix.features.content.feature_content_news.di

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.NetworkService
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsViewModel

class ContentNewsComponent(
    private val networkService: NetworkService,
    private val resourceManager: ResourceManager,
    private val appNavigator: AppNavigator,
) {

    /**
     * One factory serves every request. It ignores modelClass and always builds a NewsViewModel
     * with a fresh ResultHandler, cast to T.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        // The cast is unchecked because the factory returns a NewsViewModel whatever type was
        // asked for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            NewsViewModel(requireNotNull(extras[DEFAULT_ARGS_KEY]?.getString("newsId")), networkService, ResultHandler(), resourceManager, appNavigator) as T
    }

    /**
     * Must run before the fragment first reads its view model; otherwise the lateinit factory is
     * still unset and reading it throws.
     */
    fun inject(fragment: NewsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }
}
