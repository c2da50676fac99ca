/*
 * Declares three suspend loads of a player's match statistics: one season's matches, the last
 * match, and one match by id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData

interface TagStatisticsNetworkSource {
    suspend fun loadPlayerSeasonMatchesStats(id: String, seasonId: String, language: String): MatchesStatsData
    /**
     * A null result means the server returned no stats.
     */
    suspend fun loadPlayerLastMatchStatsInfo(id: String): MatchStatsInfo?
    suspend fun loadPlayerMatchStatsInfo(id: String, matchId: String): MatchStatsInfo?
}
