/*
 * Three interactors pass straight through to PlayersRepository; the other three share two
 * local-storage keys that decide whether the player stats hint shows. The shown counter is kept as
 * a decimal string and read back by shownCount, while a dismissal is kept as "true" and only its
 * presence is checked.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_utils.local_storage.LocalStorage

class GetPlayerSeasonsForStatInteractor(private val playersRepository: PlayersRepository) {
    suspend fun execute(id: String) = playersRepository.loadPlayerSeasonsForStat(id)
}

class GetPlayerSeasonMatchesStatsInteractor(private val playersRepository: PlayersRepository) {
    suspend fun execute(id: String, seasonId: String) = playersRepository.loadPlayerSeasonMatchesStats(id, seasonId)
}

class GetPlayerMatchStatsInfoInteractor(private val playersRepository: PlayersRepository) {
    suspend fun execute(id: String, matchId: String) = playersRepository.loadPlayerMatchStatsInfo(id, matchId)
}

/** The hint over a player's first match shows until dismissed, at most [MAX_SHOWN] times. */
class CheckShouldShowPlayerStatsHintInteractor(private val localStorage: LocalStorage) {
    /**
     * E.g. not dismissed and count "2": 2 < 3, so true; at "3" it is false.
     */
    fun execute(): Boolean = localStorage.getString(HINT_DISMISSED) == null && shownCount(localStorage) < MAX_SHOWN

    private companion object {
        const val MAX_SHOWN = 3
    }
}

class IncreasePlayerStatsHintShownCounterInteractor(private val localStorage: LocalStorage) {
    fun execute() = localStorage.putString(HINT_SHOWN, (shownCount(localStorage) + 1).toString())
}

class DismissPlayerStatsHintInteractor(private val localStorage: LocalStorage) {
    fun execute() = localStorage.putString(HINT_DISMISSED, true.toString())
}

private const val HINT_SHOWN = "player_stats_hint_shown"
private const val HINT_DISMISSED = "player_stats_hint_dismissed"

/**
 * A missing or non-numeric value counts as 0, so the first increment stores "1".
 */
private fun shownCount(localStorage: LocalStorage) = localStorage.getString(HINT_SHOWN)?.toIntOrNull() ?: 0
