package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.player.PlayerData

/** A player with the statistic their page leads with ([keyStatistic], empty for none). */
data class PlayerModel(val player: PlayerData, val keyStatistic: String)

/** A key statistic's [value] over a [season], with the matches and minutes played in it. */
data class Stat(val season: String, val matches: Int, val minutes: Int, val value: Int)

data class PlayerStatistic(val stat: Stat, val playerModel: PlayerModel)
