/*
 * Drives the squad tab through an Orbit container. On creation it starts listening for the
 * open_squad_statistics event and starts a load. The load fetches the ads first, then the team's
 * type, then its roster years, and a failure in either of the last two turns the whole screen to
 * its error state. Choosing a tab or a year runs its own intent, and a failure there posts
 * LoadFailed for a toast instead of setting the error state. Retry repeats the full load, ads
 * included.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.features.tags.feature_tag_squad.domain.SquadFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TeamNetworkSource
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadStateReducer
import kotlinx.coroutines.flow.filterIsInstance
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A team's squad tab ([teamId]: the team's tag id): the ads, the team's type, its roster years, then a year's roster or its statistics. */
internal class SquadViewModel(
    internal val teamId: String,
    internal val reducer: SquadStateReducer,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    internal val footerBannerAdInteractor: SquadFooterBannerAdInteractor,
    internal val teamRepository: TeamNetworkSource,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<SquadState, SquadEvent> {

    override val container = container<SquadState, SquadEvent>(SquadState()) {
        // Runs in its own intent because collect suspends for as long as the mediator emits. Only
        // DomainEvent values reach the collector.
        intent { eventMediator.observe("open_squad_statistics").filterIsInstance<DomainEvent>().collect(OpenSquadEventCollector(this, this@SquadViewModel)) }
        // Runs as a separate intent beside the event collection.
        load()
    }

    /**
     * Each call is a fresh intent. After the ads, the team type is loaded, and the roster years
     * are loaded only if that succeeds. An error from either step sets the error state, so the
     * screen shows retry.
     */
    private fun load() = intent {
        reduce { LoadingReducer(this@SquadViewModel).reduce(this) }
        // The header result is kept so that its data can seed the footer step.
        val headerBannerAd = headerBannerAdInteractor.execute().onSuccess(HeaderAdLoader(this, this@SquadViewModel)::invoke)
        // A failed header ad falls back to a default HeaderBannerAd(), so the footer still loads.
        val footerBannerAd = FooterBannerAdLoader(this@SquadViewModel)((headerBannerAd as? OperationResult.Success)?.data ?: HeaderBannerAd())
        // The footer ad is handed on whatever it holds, and it is then also given to the team type
        // step.
        AdLoadResultHandler(this, this@SquadViewModel)(footerBannerAd)
        // The squad loads whether or not an ad did.
        resultHandler.execute { TeamTypeLoader(this@SquadViewModel)(footerBannerAd) }.onSuccess(TeamTypeHandler(this, this@SquadViewModel)::invoke)
            .flatMapSuccess { resultHandler.execute { teamRepository.loadRosterYears(teamId) } }.onSuccess(RosterYearsHandler(this, this@SquadViewModel)::invoke)
            .onError { reduce { reducer.error(state) } }
    }

    /** Shows the roster or the statistics, loading the statistics when they are chosen. */
    internal fun selectTab(buttonType: SquadButtonType) = intent {
        // The tab switches at once, before any statistics arrive.
        reduce { reducer.selectTab(state, buttonType) }
        // Only the statistics tab fetches, and it fetches again each time it is chosen. On failure
        // the tab stays switched, the earlier statistics stay, and LoadFailed is posted.
        if (buttonType == SquadButtonType.STATISTICS) resultHandler.execute { teamRepository.loadStatistics(teamId) }
            .onSuccess { reduce { reducer.statistics(state, it) } }
            .onError { postSideEffect(SquadEvent.LoadFailed) }
    }

    /**
     * Loads the roster for the year index the state holds at the moment of the call.
     */
    internal fun onRostersLoaded() = onYearSelect(container.stateFlow.value.selectedYear)

    fun onYearSelect(index: Int) = intent {
        // An index outside rosterYears, as when the list is empty, ends the intent with no change
        // and no request.
        val year = state.rosterYears.getOrNull(index) ?: return@intent
        // Clears the list and marks the chip first. Index 2, for example, then requests the squad
        // for rosterYears[2].year.
        reduce { reducer.players(state, index, emptyList()) }
        // A failure keeps the cleared list and posts LoadFailed rather than setting the error
        // state.
        resultHandler.execute { teamRepository.loadSquad(teamId, year.year) }
            .onSuccess { reduce { reducer.players(state, index, it) } }
            .onError { postSideEffect(SquadEvent.LoadFailed) }
    }

    /**
     * Both chips go through selectTab, so choosing statistics always fetches them again.
     */
    fun onButtonClick(buttonType: SquadButtonType) = selectTab(buttonType)

    fun onPlayerClick(player: MatchPerson) {
        // A player without a tag id opens nothing.
        player.tagId?.let { appNavigator.openTagId(TagIdModel(it, TagIdModel.Type.ID)) }
    }

    /**
     * Runs the whole load again, ads included.
     */
    fun retry() = load()
}
