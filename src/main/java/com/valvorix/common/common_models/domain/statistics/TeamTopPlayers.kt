package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match_new.MatchPerson

/** A team's top scorers in its finished matches, and their goals. */
data class TeamTopPlayers(val teamId: String, val players: List<Pair<MatchPerson, Int>>)
