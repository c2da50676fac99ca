package com.valvorix.features.match.feature_match_header.presentation.models

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData

/** The header's two teams, the home team first; each shows an indicator per player sent off. */
class MatchHeaderTeamsData(private val header: MatchHeaderData) {
    fun firstTeamIconCount(): Int = header.home.redCards

    fun secondTeamIconCount(): Int = header.away.redCards
}
