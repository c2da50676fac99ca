/*
 * Drives a match's squad tab through an Orbit container. Loading starts with an initial loading
 * reduce and then hands over to InitialLoadingIntentBlock in viewModelScope. The inner function
 * classes act on the footer banner result: they show or skip it, ask for the header banner, and
 * load the squad with or without ads. finishInitialLoading then starts two separate loads for both
 * teams' popular line-ups and top players. Each user action is one intent that passes the current
 * state to the reducer, and retry and refresh rerun the whole load.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_squad.domain.MatchSquadRepository
import com.valvorix.features.match.feature_match_squad.domain.TeamPopularLineupLoader
import com.valvorix.features.match.feature_match_squad.domain.TeamTopPlayersLoader
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadStateReducer
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Shorthand for the intent receiver that the step classes take.
 */
private typealias SquadSyntax = SimpleSyntax<MatchSquadScreenState, *>

/** A match's squad tab: the ads, then the line-ups, then each team's popular line-up and top players. */
internal class MatchSquadViewModel(
    val matchId: String,
    val reducer: MatchSquadStateReducer,
    val footerBannerAdInteractor: FooterBannerAdInteractor,
    val headerBannerAdInteractor: HeaderBannerAdInteractor,
    val matchSquadRepository: MatchSquadRepository,
    val teamPopularLineupLoader: TeamPopularLineupLoader,
    val teamTopPlayersLoader: TeamTopPlayersLoader,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<MatchSquadScreenState, Nothing> {

    /** The reducer, under the name the line-up and top players' pieces use. */
    val stateReducer get() = reducer

    // Starts from an empty MatchSquadScreenState and runs load once the container is created.
    override val container = container<MatchSquadScreenState, Nothing>(MatchSquadScreenState(), onCreate = { load() })

    /** What the blocks start lives as long as this view model. */
    private fun load() {
        intent {
            // The loading reduce lands before InitialLoadingIntentBlock runs. The block is invoked
            // with viewModelScope as its receiver and this intent's syntax as its context.
            reduce(MatchSquadInitialLoadingReducer(this@MatchSquadViewModel))
            with(InitialLoadingIntentBlock(this@MatchSquadViewModel, this)) { viewModelScope.invoke() }
        }
    }

    /** The footer banner, once it loads, is shown. */
    inner class ShowFooterBanner(private val intent: SquadSyntax) : suspend (FooterBannerAd) -> Unit {
        /**
         * Each call builds a fresh footer banner handler around the intent this step was created
         * with.
         */
        override suspend fun invoke(footerBannerAd: FooterBannerAd) = MatchSquadFooterBannerHandler(intent, this@MatchSquadViewModel).invoke(footerBannerAd)
    }

    /** Without a footer banner the tab shows none. */
    inner class SkipFooterBanner : suspend (Throwable) -> Unit {
        /**
         * The error is dropped, and the state is left as it is.
         */
        override suspend fun invoke(error: Throwable) = Unit
    }

    /** After the footer banner, the header banner, shown once it loads. */
    inner class LoadHeaderBanner(private val intent: SquadSyntax) : suspend (FooterBannerAd) -> Unit {
        override suspend fun invoke(footerBannerAd: FooterBannerAd) {
            // The header banner fetch is given the footer banner. Only a successful result reaches
            // the header handler; a failed one is dropped.
            MatchSquadHeaderBannerFetcher(this@MatchSquadViewModel)(footerBannerAd).onSuccess(MatchSquadHeaderBannerHandler(intent, this@MatchSquadViewModel)::invoke)
        }
    }

    /** Without a footer banner no header banner is asked for either. */
    inner class SkipHeaderBanner : suspend (Throwable) -> Unit {
        override suspend fun invoke(error: Throwable) = Unit
    }

    /** With the ads shown, the squad. */
    inner class LoadSquadAfterAds(private val intent: SquadSyntax, private val scope: CoroutineScope) : suspend (FooterBannerAd) -> Unit {
        /**
         * The squad loads in the scope given at construction, which can differ from
         * viewModelScope.
         */
        override suspend fun invoke(footerBannerAd: FooterBannerAd) = loadSquad(intent, scope)
    }

    /** Without ads the squad loads all the same. */
    inner class LoadSquadWithoutAds(private val intent: SquadSyntax) : suspend (OperationResult<FooterBannerAd>) -> Unit {
        override suspend fun invoke(result: OperationResult<FooterBannerAd>) {
            // Only an error result loads the squad here, and it does so in viewModelScope. A
            // success result does nothing.
            if (result is OperationResult.Error) loadSquad(intent, viewModelScope)
        }
    }

    private suspend fun loadSquad(intent: SquadSyntax, scope: CoroutineScope) {
        // Any exception thrown by the fetch goes to MatchSquadErrorHandler. On success the data
        // handler gets the same intent and scope.
        runCatching { MatchSquadDataFetcher(this)() }
            .onSuccess { MatchSquadDataHandler(intent, this, scope).invoke(it) }
            .onFailure { MatchSquadErrorHandler(intent, this).invoke(it) }
    }

    /** Each team's popular line-up and top players, once the squad has loaded. */
    fun finishInitialLoading(scope: CoroutineScope) {
        // Reads the state as it stands now. If the squad data is still null, neither team load
        // starts and the call does nothing.
        val data = container.stateFlow.value.data ?: return
        // The two loads run as two separate intents, so they proceed concurrently and one's delay
        // doesn't hold up the other. Both use the home and away ids from this one snapshot.
        intent { LoadTeamsPopularLineupIntentBlock(scope, this@MatchSquadViewModel, data.home.id, data.away.id).invoke(this) }
        intent { LoadTeamsTopPlayersIntentBlock(scope, this@MatchSquadViewModel, data.home.id, data.away.id).invoke(this) }
    }

    // Retry and refresh both rerun the full load, starting again from the initial loading reduce.
    fun onRetryClick() = load()

    fun onRefresh() = load()

    // Each handler below is a single intent whose reduce passes the state as it is at reduce time
    // to the reducer. Because reduces run one after another, quick repeated clicks each build on
    // the latest state.
    fun onViewTypeClick(type: MatchSquadViewType) {
        intent { reduce { reducer.selectViewType(state, type) } }
    }

    fun onGroupClick(type: MatchSquadGroupType) {
        intent { reduce { reducer.toggleExpandedGroup(state, type) } }
    }

    fun onSquadTeamClick(id: String) {
        intent { reduce { reducer.selectSquadTeam(state, id) } }
    }

    fun onPlayerClick(id: String) {
        intent { reduce { reducer.selectPlayerStats(state, id) } }
    }

    fun onBottomDialogDismiss() {
        intent { reduce { reducer.clearBottomSheet(state) } }
    }

    fun onPopularLineupTeamClick(id: String) {
        intent { reduce { reducer.selectPopularLineupTeam(state, id) } }
    }

    fun onTopPlayersTeamClick(id: String) {
        intent { reduce { reducer.selectTopPlayersTeam(state, id) } }
    }

    fun saveScrollState(position: ListScrollPosition) {
        intent { reduce { reducer.updateScrollState(state, position) } }
    }

    /** A player's or the coach's tag page. */
    fun onTagClick(tagId: String) = appNavigator.openTagId(TagIdModel(id = tagId, type = TagIdModel.Type.ID))
}
