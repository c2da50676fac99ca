/*
 * Builds a match statistics tab's view model factory by hand from the dependencies the app's graph
 * supplies. inject creates one state mapper from seven widget mappers. It then wraps each view
 * model input in a Provider that calls into the dependencies only when invoked. The factory
 * reaches the fragment as a cached lazy.
 */
package com.valvorix.features.match.feature_match_statistics.di

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.mapper.match.AvgGameStatsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.BestPlayersStatsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchSummaryStatsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchTeamsGoalsPerQuarterWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchTeamsLastMatchesUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MeetingsHistoryUIMapper
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.match.feature_match_statistics.domain.GetMatchStatisticsTabDataInteractor
import com.valvorix.features.match.feature_match_statistics.presentation.mapper.MatchStatisticsStateMapper
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment
import com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model.MatchStatisticsViewModelFactory
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** A match statistics tab's component, over the dependencies the app's graph hands on. */
class MatchStatisticsComponent(private val dependencies: MatchStatisticsDependencies) {

    fun inject(fragment: MatchStatisticsFragment) = with(dependencies) {
        // The mappers are passed by position, so their order must follow
        // MatchStatisticsStateMapper's constructor. This one mapper serves every state reducer the
        // provider below makes.
        val mapper = MatchStatisticsStateMapper(
            MeetingsHistoryUIMapper(resourceManager()), MatchStatisticsWidgetUIMapper(resourceManager()), MatchTeamsLastMatchesUIMapper(resourceManager()),
            MatchSummaryStatsWidgetUIMapper(resourceManager()), AvgGameStatsWidgetUIMapper(resourceManager()), BestPlayersStatsWidgetUIMapper(resourceManager()),
            MatchTeamsGoalsPerQuarterWidgetUIMapper(resourceManager()),
        )
        // Each Provider builds or fetches its value on every get. The interactor provider, for
        // example, makes a new interactor and a new ResultHandler each time.
        val factory = MatchStatisticsViewModelFactory(
            appNavigator = Provider { appNavigator() },
            screenStateReducer = Provider { MatchStatisticsScreenState(mapper) },
            getMatchStatisticsTabDataInteractor = Provider { GetMatchStatisticsTabDataInteractor(matchNetworkSource(), ResultHandler()) },
            getBannerAdInteractor = Provider { bannerAdInteractor() },
            getFooterBannerAdInteractor = Provider { footerBannerAdInteractor() },
            getHeaderBannerAdInteractor = Provider { headerBannerAdInteractor() },
        )
        // The factory already exists at this point, so DoubleCheck.lazy only caches this same
        // instance for factoryCreator.
        fragment.factoryCreator = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { factory })
    }
}
