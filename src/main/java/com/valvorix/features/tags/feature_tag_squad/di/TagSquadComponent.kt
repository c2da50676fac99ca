/*
 * Builds the squad tab's view model factory from the team source, the ad interactors, the event
 * mediator and the navigator it is given, and hands that factory to SquadFragment. Each create
 * call makes a fresh SquadViewModel with its own reducer, its own result handler and a squad
 * wrapper around the footer ad interactor. The team id is read from the fragment's arguments at
 * that moment.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.tags.feature_tag_squad.domain.SquadFooterBannerAdInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TeamNetworkSource
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadStateReducer
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import dagger.internal.DoubleCheck

/** The squad tab's component: the app's map hands it on to its fragment. */
class TagSquadComponent(
    private val networkSource: TeamNetworkSource,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val footerBannerAdInteractor: FooterBannerAdInteractor,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
) {

    /**
     * Ignores modelClass and always builds a SquadViewModel, so it must only be asked for that
     * class, or the unchecked cast fails where the result is used. requireNotNull throws when the
     * arguments carry no tagId; SquadFragment.newInstance puts it there.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        // The cast to T cannot be checked, because the factory returns one fixed class whatever T
        // is.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = SquadViewModel(
            teamId = requireNotNull(extras[DEFAULT_ARGS_KEY]?.getString("tagId")),
            reducer = SquadStateReducer(),
            headerBannerAdInteractor = headerBannerAdInteractor,
            footerBannerAdInteractor = SquadFooterBannerAdInteractor(footerBannerAdInteractor),
            teamRepository = networkSource,
            eventMediator = eventMediator,
            appNavigator = appNavigator,
            resultHandler = ResultHandler(),
        ) as T
    }

    fun inject(fragment: SquadFragment) {
        // Wraps the single factory in a lazy, so the fragment first reaches it through get(), when
        // its viewModels delegate is first read.
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
    }
}
