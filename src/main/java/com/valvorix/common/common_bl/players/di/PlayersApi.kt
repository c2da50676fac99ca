/*
 * Exposes one accessor, for the players repository.
 */
package com.valvorix.common.common_bl.players.di

import com.valvorix.common.common_bl.players.domain.PlayersRepository

interface PlayersApi {
    fun playersRepository(): PlayersRepository
}
