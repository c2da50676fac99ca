package com.valvorix.features.tags.feature_tag_transfers.di

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.valvorix.common.common_bl.news.domain.GetMultipleTagNewsInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransferSeasonUtils
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.features.tags.feature_tag_transfers.data.analitics.TransfersAnalyticsImpl
import com.valvorix.features.tags.feature_tag_transfers.data.interactor.TransfersInteractorImpl
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.TransfersViewModel

/** The transfers tabs' graph: the app's map hands this component on to their fragments. */
class TagTransfersComponent(
    private val networkSource: TransfersNetworkSource,
    private val analyticsTracker: AnalyticsTracker,
    private val appNavigator: AppNavigator,
) {
    fun viewModelFactory(tagId: String, isTournament: Boolean) = viewModelFactory {
        initializer {
            TransfersViewModel(
                tagId = tagId,
                isTournament = isTournament,
                networkSource = networkSource,
                transfersInteractor = TransfersInteractorImpl(GetMultipleTagNewsInteractor(networkSource)),
                analytics = TransfersAnalyticsImpl(analyticsTracker),
                seasonUtils = TransferSeasonUtils(),
                appNavigator = appNavigator,
                resultHandler = ResultHandler(),
            )
        }
    }
}
