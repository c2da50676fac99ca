package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.match_new.MatchPerson

/** A team's most used line-up: the players who started its finished matches most often, and how often. */
data class TeamPopularLineup(val teamId: String, val players: List<Pair<MatchPerson, Int>>)
