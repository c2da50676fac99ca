/*
 * Fetches player data for the PlayersRepository interface: season lists, the full profile,
 * per-season match stats, last-match stats and one match's stats, from three network sources. Each
 * method wraps a single network call in resultHandler.execute and chains doOnError, whose return
 * becomes the method's result. Only the season match stats read local state, the language setting.
 */
package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PlayersNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource

/**
 * Every load runs its network call inside resultHandler.execute and passes the error branch to
 * Logger.logError, so each failure is logged here once per call.
 */
class PlayersRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val tagStatisticsNetworkSource: TagStatisticsNetworkSource,
    private val settingsLocalSource: MainSettingsLocalSource,
    private val resultHandler: ResultHandler,
    private val playersNetworkSource: PlayersNetworkSource,
) : PlayersRepository {

    /**
     * Return types are inferred from execute and doOnError, so changing ResultHandler's signatures
     * changes these overrides, which must still match PlayersRepository.
     */
    override suspend fun loadPlayerSeasonsForStat(id: String) = resultHandler.execute {
        seasonNetworkSource.loadPlayerSeasons(id)
    }.doOnError { error -> Logger.logError(error) }

    override suspend fun loadPlayerFullInfo(id: String) = resultHandler.execute {
        playersNetworkSource.loadPlayerFullInfo(id)
    }.doOnError { error -> Logger.logError(error) }

    override suspend fun loadPlayerSeasonMatchesStats(id: String, seasonId: String) =
        resultHandler.execute {
            // The language is read inside the execute block on every call, so a changed setting
            // applies to the next request.
            tagStatisticsNetworkSource.loadPlayerSeasonMatchesStats(
                id,
                seasonId,
                settingsLocalSource.getLanguage()
            )
        }.doOnError { error -> Logger.logError(error) }

    override suspend fun loadPlayerLastMatchStatsInfo(id: String) = resultHandler.execute {
        // Needs only the player id, while loadPlayerMatchStatsInfo below also takes a match id.
        tagStatisticsNetworkSource.loadPlayerLastMatchStatsInfo(id)
    }.doOnError { error -> Logger.logError(error) }

    override suspend fun loadPlayerMatchStatsInfo(id: String, matchId: String) =
        resultHandler.execute {
            tagStatisticsNetworkSource.loadPlayerMatchStatsInfo(id, matchId)
        }.doOnError { error -> Logger.logError(error) }
}
