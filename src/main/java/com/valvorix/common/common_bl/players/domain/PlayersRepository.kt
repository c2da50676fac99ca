/*
 * Declares the suspending player queries, each wrapped in an OperationResult. The two single-match
 * stats lookups, last match and given match, are typed nullable, so a success may carry null; the
 * other three are not.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerData
import com.valvorix.common.common_models.domain.season.SeasonsData
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData

interface PlayersRepository {
    suspend fun loadPlayerSeasonsForStat(id: String): OperationResult<SeasonsData>
    suspend fun loadPlayerFullInfo(id: String): OperationResult<PlayerData>
    suspend fun loadPlayerSeasonMatchesStats(id: String, seasonId: String): OperationResult<MatchesStatsData>
    suspend fun loadPlayerLastMatchStatsInfo(id: String): OperationResult<MatchStatsInfo?>
    suspend fun loadPlayerMatchStatsInfo(id: String, matchId: String): OperationResult<MatchStatsInfo?>
}
