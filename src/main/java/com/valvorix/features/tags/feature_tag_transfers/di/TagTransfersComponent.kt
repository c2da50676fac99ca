/*
 * Builds the transfers tabs' view models from the held network source, analytics tracker and
 * navigator. inject gives each fragment a lazy factory fixed to that fragment's team or tournament
 * flag. Each create builds a new view model with fresh interactors, analytics, season utils and
 * ResultHandler. The tag id is taken from the creation extras.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.news.domain.GetMultipleTagNewsInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransferSeasonUtils
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.features.tags.feature_tag_transfers.data.analitics.TransfersAnalyticsImpl
import com.valvorix.features.tags.feature_tag_transfers.data.interactor.TransfersInteractorImpl
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.TransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.TransfersViewModel
import dagger.internal.DoubleCheck

/** The transfers tabs' component: the app's map hands it on to their fragments. */
class TagTransfersComponent(
    private val networkSource: TransfersNetworkSource,
    private val analyticsTracker: AnalyticsTracker,
    private val appNavigator: AppNavigator,
) {

    /**
     * The tag id comes from the default-args bundle under "id"; requireNotNull throws
     * IllegalArgumentException when the bundle or the id is missing.
     */
    private fun viewModelFactory(isTournament: Boolean) = object : ViewModelProvider.Factory {
        // The cast is unchecked because a TransfersViewModel is returned whatever modelClass is
        // asked for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = TransfersViewModel(
            tagId = requireNotNull(extras[DEFAULT_ARGS_KEY]?.getString("id")),
            isTournament = isTournament,
            networkSource = networkSource,
            transfersInteractor = TransfersInteractorImpl(GetMultipleTagNewsInteractor(networkSource)),
            analytics = TransfersAnalyticsImpl(analyticsTracker),
            seasonUtils = TransferSeasonUtils(),
            appNavigator = appNavigator,
            resultHandler = ResultHandler(),
        ) as T
    }

    /**
     * Must run before the fragment reads viewModelFactory; TransfersFragment calls it from
     * onAttach.
     */
    fun inject(fragment: TransfersFragment) {
        // The factory is built on the first get() and cached by DoubleCheck.lazy.
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory(fragment.isTournament) })
    }
}
