/*
 * Wires TagsMainFragment by hand from TagsMainDependencies. inject fills the fragment's view-model
 * factory, screens counter, page and header providers, and app bar controller, so it must run
 * before the fragment uses any of them. Each factory entry is a Provider that calls the
 * dependencies again on every get, so interactors and the mapper are rebuilt each time. The
 * screens counter and app bar controller are instead wrapped in DoubleCheck.lazy: each is created
 * on first get and then reused.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TabUiMapper
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.AppBarScrollViewController
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** The tag page's component, over the dependencies the app's graph hands on. */
class TagsMainComponent(private val dependencies: TagsMainDependencies) {

    internal fun inject(fragment: TagsMainFragment) = with(dependencies) {
        fragment.viewModelFactory = TagsMainFragment.ViewModelFactory(
            tagsMainInteractor = Provider { TagsMainInteractor(tagNetworkSource()) },
            appNavigator = Provider { appNavigator() },
            eventMediator = Provider { eventMediator() },
            userDataLocalSource = Provider { userDataLocalSource() },
            tabUIMapper = Provider { TabUiMapper() },
            getPageShareLinkInteractor = Provider { GetPageShareLinkInteractor(tagNetworkSource()) },
            getCurrentUserInfoInteractor = Provider { getCurrentUserInfoInteractor() },
        )
        // DoubleCheck.lazy memoizes the value. The first get calls screensCounter(), and later
        // gets return that same instance.
        fragment.screensCounter = DoubleCheck.lazy<ScreensCounter>(dagger.internal.Provider { screensCounter() })
        // Built right away during inject, unlike the lazily created fields around it.
        fragment.tagsMainPagesProvider = TagsMainPagesProvider(resourceManager())
        fragment.tagsHeaderScreenProvider = TagsHeaderScreenProvider()
        fragment.appBarScrollViewController = DoubleCheck.lazy<AppBarScrollViewController>(dagger.internal.Provider { AppBarScrollViewController() })
    }
}
