package com.valvorix.common.common_models.domain.season

/** A tournament's season in play, as a table reads it: the round in play and a match of it. */
data class SeasonData(val roundNumber: Int, val matchId: String)
