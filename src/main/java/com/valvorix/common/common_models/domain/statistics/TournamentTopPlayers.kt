package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match_new.MatchPerson

/** A tournament's season's scorers with their goals, most first. */
data class TournamentTopPlayers(val players: List<Pair<MatchPerson, Int>>)
