/*
 * Drives the match broadcast screen through an Orbit MVI container whose state starts from the
 * match id. On creation it launches three separate intents for the header banner, the footer
 * banner and the match data, so their results can arrive in any order. Each intent writes its own
 * part of the state through the StateReducer. User actions become intents that reduce through the
 * same reducer. The container has no side effect type, so everything reaches the screen through
 * state.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadSortItem
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_broadcast.domain.GetMatchBroadcastDataInteractor
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastState
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.StateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class MatchBroadcastViewModel(
    matchId: String,
    private val stateReducer: StateReducer,
    private val getMatchBroadcastDataInteractor: GetMatchBroadcastDataInteractor,
    private val appNavigator: AppNavigator,
    private val getBannerAdInteractor: BannerAdInteractor,
    private val getHeaderBannerAdInteractor: HeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
) : ContainerHost<MatchBroadcastState, Nothing>, ViewModel() {

    /**
     * onCreate runs once, when the container is first created. Later reloads go only through
     * onRefresh or onRetryClick.
     */
    override val container: Container<MatchBroadcastState, Nothing> =
        container(MatchBroadcastState(matchId = matchId), onCreate = {
            loadHeaderBanner()
            loadFooterBanner()
            initialLoading()
        })

    private fun initialLoading() = intent {
        // Loading is set before the request, so a refresh or retry passes through setLoading again
        // before any new data or error is reduced.
        reduce { stateReducer.setLoading(state) }
        val result = getMatchBroadcastDataInteractor.execute(state.matchId)
        // The banner ad is requested only after the match data has been stored. The error state
        // follows the match data alone: a failed banner request leaves the broadcast shown.
        result
            .onSuccess { data -> reduce { stateReducer.setMatchData(state, data) } }
            .onFailure { reduce { stateReducer.setError(state) } }
            .flatMapSuccess { getBannerAdInteractor.execute() }
            .onSuccess { bannerAd -> reduce { stateReducer.setBannerAd(state, bannerAd) } }
    }

    /**
     * A failed footer request reduces nothing, so the footer part of the state keeps whatever it
     * held before.
     */
    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor.execute()
            .onSuccess { footerBannerAd -> reduce { stateReducer.setFooterBannerAd(state, footerBannerAd) } }
    }

    /**
     * This follows the same rule as loadFooterBanner: a failure leaves the header state untouched.
     */
    private fun loadHeaderBanner() = intent {
        getHeaderBannerAdInteractor.execute()
            .onSuccess { headerBannerAd -> reduce { stateReducer.setHeaderBannerAd(state, headerBannerAd) } }
    }

    fun onBroadcastSwitcherTypeSelected(type: BroadcastSwitcherType) = intent {
        reduce { stateReducer.setBroadcastSwitcherType(state, type) }
    }

    /**
     * initialLoading launches its own intent, so this outer intent ends right after starting it.
     * Refresh and retry run the same load sequence.
     */
    fun onRefresh() = intent {
        initialLoading()
    }

    fun onRetryClick() = intent {
        initialLoading()
    }

    fun onSortItemSelected(selected: SquadSortItem) = intent {
        reduce { stateReducer.setSortItem(state, selected) }
    }

    /**
     * Each save goes through reduce, which replaces the whole state rather than mutating it.
     */
    fun saveScrollState(scrollState: ListScrollPosition) = intent {
        reduce { stateReducer.setScrollState(state, scrollState) }
    }
}
