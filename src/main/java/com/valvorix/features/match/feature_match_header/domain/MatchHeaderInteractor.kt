/*
 * Gives the header its network and local operations as OperationResult values. Each network call
 * runs inside resultHandler.execute, and loadMatch also maps the match-center response with
 * MatchUiMapper. The calendar record wraps the local store call in operationResultOf.
 */
package com.valvorix.features.match.feature_match_header.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.calendar.MatchCalendarEntry
import com.valvorix.common.common_ui.presentation.mapper.match.MatchUiMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_utils.result_api.operationResultOf
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.MatchNetworkSource

/** The header's match, its poll and votes in it, from the data server. */
class MatchHeaderInteractor(
    private val matchNetworkSource: MatchNetworkSource,
    private val matchCenterNetworkSource: MatchCenterNetworkSource,
    private val matchUiMapper: MatchUiMapper,
    private val resultHandler: ResultHandler,
) {
    /**
     * Loads what the header draws: teams, score, goals, tournament and other legs.
     */
    suspend fun getMatchHeader(matchId: String): OperationResult<MatchHeaderData> =
        resultHandler.execute { matchNetworkSource.loadHeader(matchId) }

    suspend fun loadPoll(matchId: String): OperationResult<MatchPollModel> = resultHandler.execute { matchNetworkSource.loadPoll(matchId) }

    /**
     * Returns the poll as it stands after the vote, which the view model puts straight into its
     * state.
     */
    suspend fun votePoll(matchId: String, option: String): OperationResult<MatchPollModel> =
        resultHandler.execute { matchNetworkSource.votePoll(matchId, option) }

    /** The match as a list row shows it, which is what the device's calendar is given. */
    suspend fun loadMatch(matchId: String): OperationResult<MatchUiModel> =
        resultHandler.execute { matchUiMapper.map(matchCenterNetworkSource.loadMatch(matchId)) }
}

/** Keeps which matches the user put in the device's calendar. */
class SaveToCalendarInteractor(private val matchesLocalStore: MatchesLocalStore) {
    /**
     * Records only the entry's id in the local store; it does not touch the device calendar.
     */
    fun execute(entry: MatchCalendarEntry): OperationResult<Unit> = operationResultOf { matchesLocalStore.saveToCalendar(entry.id) }
}
